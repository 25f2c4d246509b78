@file:JvmName("TextInputKt")

package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/*
 * Stand-in for Compose UI's text input (outside code): the value of a text field, and the kinds of
 * keyboard, capitalization and IME action a field asks for.
 */

/** The text of a field and its selection, by default a caret at the end of the text. */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length))

enum class KeyboardType { Unspecified, Text, Number }

enum class KeyboardCapitalization { Unspecified }

enum class ImeAction { Default }

/** How a field's text is shown (for example masked); the text itself is not changed. */
interface VisualTransformation
