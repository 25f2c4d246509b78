package app.text2

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Id 0 treats the argument as a focus Boolean. Any other id treats it as an edited TextFieldValue.
 */
class TextListener(val owner: FilteredTextState, val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val focused = value as Boolean
                owner.onModify?.accept(focused)
            }
            else -> {
                value as TextFieldValue
                val text = value.text
                val pattern = owner.pattern
                // An empty text is always taken; otherwise it has to match the pattern, if one is set
                if (text.isEmpty() || pattern == null || pattern.matcher(text).matches()) {
                    // A rejected edit leaves the last accepted value in place and does not call
                    // onSubmit.
                    owner.value.value = value
                    owner.onSubmit?.accept(text)
                }
            }
        }
    }
}
