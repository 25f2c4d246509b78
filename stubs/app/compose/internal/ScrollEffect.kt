package app.compose.internal

/**
 * Stand-in for the UI toolkit's overscroll effect (outside code): what a scrolling list shows when
 * it is pulled past either end. The screen content only remembers one and hands it on to the list
 * it renders; nothing draws it here.
 */
interface ScrollEffect
