package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/** Stand-in for Compose Material 3's typography (outside code): the text styles of a theme, by role. */
class Typography(val bodyLarge: TextStyle = TextStyle(), val bodySmall: TextStyle = TextStyle())
