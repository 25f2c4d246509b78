package app.text2

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Id 0 treats the argument as a focus Boolean. Any other id treats it as an edited TextFieldValue.
 */
class TextListener(val owner: FilteredTextState, val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val focused = p1 as Boolean
                owner.onModify?.accept(focused)
            }
            else -> {
                p1 as TextFieldValue
                val text = p1.text
                val pattern = owner.pattern
                // An empty text is always taken; otherwise it has to match the pattern, if one is set
                if (text.isEmpty() || pattern == null || pattern.matcher(text).matches()) {
                    // A rejected edit leaves the last accepted value in place and does not call
                    // onSubmit.
                    owner.value.value = p1
                    owner.onSubmit?.accept(text)
                }
            }
        }
    }
}
