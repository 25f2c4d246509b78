/*
 * Describes an inline class as a plugin-generated descriptor with one element, and always reports
 * isInline as true. equals accepts only another InlineClassDescriptor whose serial name, child
 * descriptors, element count, and each element's serial name and kind all match. hashCode
 * multiplies the base hash by 31.
 */
package serialization.internal

@OptIn(ExperimentalSerializationApi::class)
internal class InlineClassDescriptor(
    name: String,
    generatedSerializer: GeneratedSerializer<*>
) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineClassDescriptor) return false

        if (serialName != other.serialName) return false
        if (!other.isInline) return false
        // contentEquals compares the two lazily built child arrays element by element, not by
        // array identity.
        if (!childDescriptors.value.contentEquals(other.childDescriptors.value)) return false
        if (elementsCount != other.elementsCount) return false

        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31
}
