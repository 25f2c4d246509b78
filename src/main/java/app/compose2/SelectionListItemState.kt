/*
 * Holds the value of one selectable row: its theme mode, an optional icon, the label text and
 * whether a tick is shown. Equality, hashing and the string form are written by hand over these
 * fields.
 */
package app.compose2

import image.IconResource
import app.flow2.ThemeMode

class SelectionListItemState(
    type: ThemeMode,
    icon: IconResource?,
    text: String,
    tickVisible: Boolean
) {
    val type: ThemeMode

    val icon: IconResource?

    val text: String
    val tickVisible: Boolean

    /**
     * Always false, as set in init. It is part of hashCode and toString but not equals, so the
     * equals and hashCode contract holds only because this value never changes.
     */
    private val bigIcon: Boolean
        init {
            this.type = type
            this.icon = icon
            this.text = text
            this.tickVisible = tickVisible
            this.bigIcon = false
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is SelectionListItemState) return false else type == other.type && icon == other.icon && text == other.text && tickVisible == other.tickVisible
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null icon hashes as 0, which is consistent with equals treating two null icons as
        // equal.
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + text.hashCode()
        result = result * 31 + tickVisible.hashCode()
        return result * 31 + bigIcon.hashCode()
    }

    override fun toString(): String {
        return "SelectionListItemState(type=" + type + ", icon=" + icon + ", text=" + text + ", tickVisible=" + tickVisible + ", bigIcon=" + bigIcon + ")"
    }
}
