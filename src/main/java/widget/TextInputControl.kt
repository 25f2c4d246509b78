package widget

import androidx.compose.ui.text.input.ImeAction
import java.util.function.Consumer
import ui.widget.ValueControl

/**
 * An editable text item as its screen drives it: input flags, digits or a pattern the text must
 * match, the IME action and what it runs, the hint, label, helper and error lines, and the
 * listeners told of focus changes and accepted edits.
 */
interface TextInputControl : ValueControl {
    fun setInputFlags(flags: Int?)

    fun setImeAction(imeAction: ImeAction, block: () -> Unit)

    fun markLoaded()

    fun clearFocus()

    fun setOnFocusChangeListener(consumer: Consumer<Boolean>?)

    fun setOnChangeListener(consumer: Consumer<String>?)

    fun setDigits(format: String?)

    fun setHelper(helper: String?)

    fun setError(error: String?)

    fun setHint(hint: String?)

    fun setLabel(label: String?)

    fun setRegex(regex: String?)
}
