package serialization.internal

import app.serial.SerializerProvider

/**
 * The serializer of an Int field or element (one instance serves all of them); CreditBalance hands
 * it to MapSerializer as the serializer of its map's values.
 */
object IntSerializer : SerializerProvider
