/*
 * Holds what the selection screen shows: the back button icon and its content description, a title
 * and the item list. Three other fields are set to constants in init. Equality, hashing and the
 * string form cover all seven fields, so two states are equal only when their lists hold equal
 * items in the same order.
 */
package app.compose2

import java.util.ArrayList
import image.IconResource

class SelectionListState(
    backButtonIcon: IconResource,
    backButtonContentDescription: String?,
    title: String,
    items: ArrayList<SelectionListItemState>
) {
    /**
     * SelectionScreenContent casts this to AndroidResourceImageData, so any other IconResource
     * type fails there with ClassCastException.
     */
    val backButtonIcon: IconResource
    private val backButtonEnabled: Boolean
    val backButtonContentDescription: String?
    val title: String
    private val description: String?
    val grid: Boolean
    /**
     * The list is stored as passed, not copied. Any later change the caller makes to it is visible
     * here and alters equals and hashCode.
     */
    val items: ArrayList<SelectionListItemState>

    init {
        this.backButtonIcon = backButtonIcon
        // backButtonEnabled, description and grid never take any other value than these. They only
        // add fixed terms to hashCode and never make two states unequal.
        this.backButtonEnabled = true
        this.backButtonContentDescription = backButtonContentDescription
        this.title = title
        this.description = null
        this.grid = false
        this.items = items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is SelectionListState) return false else backButtonIcon == other.backButtonIcon && backButtonEnabled == other.backButtonEnabled && backButtonContentDescription == other.backButtonContentDescription && title == other.title && description == other.description && grid == other.grid && items == other.items
    }

    override fun hashCode(): Int {
        var result = backButtonIcon.hashCode()
        result = result * 31 + backButtonEnabled.hashCode()
        result = result * 31 + (backButtonContentDescription?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + grid.hashCode()
        return result * 31 + items.hashCode()
    }

    override fun toString(): String {
        return "SelectionListState(backButtonIcon=" + backButtonIcon + ", backButtonEnabled=" + backButtonEnabled + ", backButtonContentDescription=" + backButtonContentDescription + ", title=" + title + ", description=" + description + ", grid=" + grid + ", items=" + items + ")"
    }
}
