package app.coroutine;

import app.serial.SerializerProvider;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializers {
    @NotNull
    public final SerializerProvider serializer() {
        return Account.INSTANCE;
    }
}
