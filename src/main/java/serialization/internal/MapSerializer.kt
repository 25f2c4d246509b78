package serialization.internal

import app.serial.SerializerProvider

/**
 * The serializer of a map field with text keys, built from the serializer of its values
 * (CreditBalance's used map of text to Int gets MapSerializer(IntSerializer)). Callers keep it in
 * their child serializer lists; valueSerializer is the one it was built with.
 */
class MapSerializer(val valueSerializer: SerializerProvider) : SerializerProvider
