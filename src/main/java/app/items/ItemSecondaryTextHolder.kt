package app.items

import app.ui.binding.TextBinding

/**
 * A list row holder with a second line of text (a side-menu item's label), bound through
 * secondaryText. Kotlin, so that row holders can override it with a property.
 */
interface ItemSecondaryTextHolder {
    val secondaryText: TextBinding
}
