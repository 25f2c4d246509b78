/*
 * Carries a tag and arbitrary data for a platform push, and exposes the tag through TagProvider.
 * Equality and hashing compare only these two fields.
 */
package app.catalog

import notify.TagProvider

class PlatformPushMeta(
    private val tag: String?,
    val data: Map<String, Any?>
) : TagProvider {
    override fun getTag(): String? = tag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformPushMeta) return false
        return tag == other.tag && data == other.data
    }

    override fun hashCode(): Int = (tag?.hashCode() ?: 0) * 31 + data.hashCode()

    override fun toString(): String = "Meta(tag=$tag, data=$data)"
}
