@file:JvmName("TextInputKt")

package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/*
 * Stand-in for Compose UI's text input (outside code): the value of a text field, and the kinds of
 * keyboard, capitalization and IME action a field asks for.
 */

/** The text of a field and its selection, by default a caret at the end of the text. */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length)) {
    /**
     * The form a call with default arguments takes from Java: bit 2 of defaults leaves the
     * selection at its default; otherwise selection packs its start (high 32 bits) and end.
     */
    constructor(text: String, selection: Long, defaults: Int) : this(
        text,
        if (defaults and 2 != 0) TextRange(text.length) else TextRange((selection shr 32).toInt(), selection.toInt()),
    )
}

enum class KeyboardType { Unspecified, Text, Number }

enum class KeyboardCapitalization { Unspecified }

enum class ImeAction { Default }

/** How a field's text is shown (for example masked); the text itself is not changed. */
interface VisualTransformation
