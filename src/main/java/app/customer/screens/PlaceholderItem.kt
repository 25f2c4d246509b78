package app.customer.screens

/**
 * The order disclaimer's placeholder item. ScreenStateMapper casts the disclaimer processor's lazy
 * value to it.
 */
interface PlaceholderItem
