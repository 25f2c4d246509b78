package composestate

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * What a composable reads from an editable text item: the edited value, its hint, label, helper
 * and error lines, the keyboard options and IME actions, whether the counter shows and whether
 * the field has loaded, and the handlers it hands focus changes and edits to.
 */
interface TextInputStateProvider {
    val showingState: MutableState<Boolean>
    val styleState: MutableState<KeyboardOptions>
    val focusHandler: (Boolean) -> Unit
    val changeHandler: (TextFieldValue) -> Unit
    val valueStateAlt: MutableState<TextFieldValue>
    val helperState: MutableState<String>
    val valueState: State<String>
    val labelState: State<String>
    val errorState: State<String>
    val loadedState: MutableState<Boolean>
    val transformState: MutableState<KeyboardActions>
}
