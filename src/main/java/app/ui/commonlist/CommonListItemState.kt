package app.ui.commonlist

import app.images.ImageData

class CommonListItemState(
    val type: Enum<*>,
    val icon: ImageData?,
    val text: String
) {
    /**
     * Equality uses only type, icon and text, the same fields the hash varies on.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommonListItemState) {
            return false
        }
        return type == other.type && icon == other.icon && text == other.text
    }

    // The icon is always visible and there is no info text; both still take part in the hash and the text form.
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + true.hashCode()
        result = result * 31 + text.hashCode()
        // The last multiply adds nothing, so equal items still get equal hashes.
        return result * 31
    }

    override fun toString(): String {
        return "CommonListItemState(type=$type, icon=$icon, iconVisible=true, text=$text, info=null)"
    }
}
