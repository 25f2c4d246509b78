/*
 * Hands out a single shared serializer provider, the Account instance, on every call.
 */
package app.coroutine;

import app.serialization.SerializerProvider;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializers {
    @NotNull
    public final SerializerProvider serializer() {
        return Account.INSTANCE;
    }
}
