package app.coroutine;

import app.serialization.SerializerProvider;

/**
 * The serializer ConfigSerializers.serializer() hands out; one instance serves every caller.
 */
public final class Account implements SerializerProvider {
    public static final Account INSTANCE = new Account();

    private Account() {
    }
}
