@file:JvmName("TextStylesKt")

package androidx.compose.ui.text.style

/** Stand-in for Compose UI's text alignment (outside code): how lines sit across their box. */
enum class TextAlign { Center }

/** Stand-in for Compose UI's text overflow (outside code): how text that does not fit ends. */
enum class TextOverflow { Ellipsis }
