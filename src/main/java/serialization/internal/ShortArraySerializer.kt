/*
 * Reads and writes ShortArray values as collections of Short elements, with ShortArrayBuilder
 * gathering decoded values and an empty array as the zero case.
 */
package serialization.internal

internal object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(Short.serializer()) {
    override fun ShortArray.collectionSize(): Int = size
    override fun ShortArray.toBuilder(): ShortArrayBuilder = ShortArrayBuilder(this)
    override fun empty(): ShortArray = ShortArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder) {
        builder.add(decoder.decodeShortElement(descriptor, index))
    }

    /**
     * Writes only the first size elements, so size 2 on a five-element array encodes indices 0 and
     * 1.
     */
    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }
}
