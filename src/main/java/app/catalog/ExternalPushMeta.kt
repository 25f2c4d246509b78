/*
 * Carries a push notification's title, text, tag and string data, and exposes the tag through
 * TagProvider. Equality and hashing compare all four fields, so instances with matching values are
 * interchangeable.
 */
package app.catalog

import notify.TagProvider

class ExternalPushMeta(
    val title: String?,
    val text: String?,
    private val tag: String?,
    val data: Map<String, String>
) : TagProvider {
    override fun getTag(): String? = tag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalPushMeta) return false
        return title == other.title && text == other.text && tag == other.tag && data == other.data
    }

    override fun hashCode(): Int {
        // A null title, text or tag each adds 0, and each step multiplies by 31 before adding the
        // next field.
        var result = title?.hashCode() ?: 0
        result = result * 31 + (text?.hashCode() ?: 0)
        result = result * 31 + (tag?.hashCode() ?: 0)
        return result * 31 + data.hashCode()
    }

    override fun toString(): String = "ExternalMeta(title=$title, text=$text, tag=$tag, data=$data)"
}
