package app.serialization;

/**
 * The serializer a model's serializer() hands out (ConfigSerializers). Callers only pass it on, so
 * it names the role and carries no member.
 */
public interface SerializerProvider {
}
