/*
 * Holds the Compose state behind a filtered text input: the current TextFieldValue, the hint,
 * label, error and helper strings, keyboard options and actions, and a loaded flag. The setters
 * write into these states, and the UI reads them back through the provider properties. Edits
 * arrive through changeHandler, which stores a new value and passes its text to onSubmit only when
 * the text is empty, no pattern is set, or pattern matches it. focusHandler forwards focus changes
 * to onModify, and visibility, enabled state and tooltip go to the TextView2 widget.
 */
package app.text2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import composestate.StateProvider
import composestate.TextInputStateProvider
import java.util.function.Consumer
import java.util.regex.Pattern
import ui.widget.BaseControl
import widget.TextInputControl

class FilteredTextState : BaseControl, StateProvider, TextInputControl, TextInputStateProvider {
    var onSubmit: Consumer<String>? = null
    var onModify: Consumer<Boolean>? = null
    var pattern: Pattern? = null
    val widget = TextView2()
    val value: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val hint: MutableState<String> = mutableStateOf("")
    val label: MutableState<String> = mutableStateOf("")
    val error: MutableState<String> = mutableStateOf("")
    val helper: MutableState<String> = mutableStateOf("")

    val countState: MutableState<Boolean> = mutableStateOf(false)

    override val showingState: MutableState<Boolean>
        get() = countState

    override val styleState: MutableState<KeyboardOptions>
        get() = style

    val style: MutableState<KeyboardOptions> = mutableStateOf(KeyboardOptions(keyboardType = KeyboardType.Text))
    val loaded: MutableState<Boolean> = mutableStateOf(false)
    override val focusHandler: TextListener = TextListener(this, 0)
    override val changeHandler: TextListener = TextListener(this, 1)
    val visualTransform: MutableState<KeyboardActions> = mutableStateOf(KeyboardActions.Default)

    override fun setInputFlags(flags: Int?) {
        // Null flags leave the keyboard options and countState as they are.
        flags ?: return
        // Flag 0x100 turns auto-correct off; the keyboard type comes from the first matching
        // flag, the capitalization from the last matching one
        val autoCorrect = if (flags and 0x100 != 0) false else null
        // When several style bits are set, the map's iteration order decides which keyboard type
        // wins.
        val styleFlag = FilterFlags.styleFlags.entries.firstOrNull { styleFlagEntity ->
            flags and styleFlagEntity.key != 0
        }
        val keyboardType = styleFlag?.value ?: KeyboardType.Unspecified
        var capitalization = KeyboardCapitalization.Unspecified
        // Each matching entry overwrites capitalization, so the last match in iteration order
        // wins; with no match it stays Unspecified.
        for (key in FilterFlags.formatFlags.keys) {
            if (flags and key != 0) {
                capitalization = FilterFlags.formatFlags[key]!!
            }
        }

        // The options are rebuilt from scratch, then the IME action from setImeAction is copied
        // over so it survives later flag calls.
        style.value = KeyboardOptions(
            capitalization = capitalization,
            autoCorrectEnabled = autoCorrect,
            keyboardType = keyboardType
        ).copy(imeAction = style.value.imeAction)
        // Bit 0x200 sets showingState to false; without that bit, countState keeps its earlier
        // value rather than being set to true.
        if (flags and 0x200 != 0) countState.value = false
    }

    /**
     * Done and Next both run the same block, and copying keeps the keyboard type and other
     * options.
     */
    override fun setImeAction(imeAction: ImeAction, block: () -> Unit) {
        style.value = style.value.copy(imeAction = imeAction)
        visualTransform.value = KeyboardActions(
            onDone = { block() },
            onNext = { block() }
        )
    }

    override fun markLoaded() {
        loaded.value = true
    }

    override fun clearFocus() {

    }

    override fun setOnFocusChangeListener(consumer: Consumer<Boolean>?) {
        onModify = consumer
    }

    override fun setOnChangeListener(consumer: Consumer<String>?) {
        onSubmit = consumer
    }

    /**
     * A null format changes nothing. Otherwise the keyboard options are replaced by a number
     * keyboard, which drops capitalization, auto-correct and the IME action. The characters become
     * a class: "0123456789" gives "[0123456789]+", so each later edit may use only those
     * characters, though an empty text still passes.
     */
    override fun setDigits(format: String?) {
        format ?: return
        style.value = KeyboardOptions(keyboardType = KeyboardType.Number)
        setRegex("[${format}]+")
    }

    /**
     * Null becomes an empty string, as in the other string setters below.
     */
    override fun setHelper(helper: String?) {
        this.helper.value = helper.orEmpty()
    }

    override fun setError(error: String?) {
        this.error.value = error.orEmpty()
    }

    override fun setHint(hint: String?) {
        this.hint.value = hint.orEmpty()
    }

    override fun setLabel(label: String?) {
        this.label.value = label.orEmpty()
    }

    /**
     * Null clears the filter, so every edit is taken; TextListener calls matches(), so the pattern
     * must cover the whole text.
     */
    override fun setRegex(regex: String?) {
        pattern = regex?.let { Pattern.compile(it) }
    }

    override fun setTooltip(tooltip: String?) {
        widget.setTooltip(tooltip)
    }

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }

    /**
     * A non-null value that is not a String throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    /**
     * The caret goes to the end: "abc" gives TextRange(3). This path writes value directly, so it
     * skips the pattern check and does not call onSubmit.
     */
    fun setText(text: String?) {
        val text = text.orEmpty()
        value.value = TextFieldValue(
            text = text,
            selection = TextRange(text.length)
        )
    }

    override val valueStateAlt: MutableState<TextFieldValue>
        get() = value

    override val helperState: MutableState<String>
        get() = helper

    override val valueState: State<String>
        get() = hint

    override val labelState: State<String>
        get() = label

    override val errorState: State<String>
        get() = error

    override val loadedState: MutableState<Boolean>
        get() = loaded

    override val transformState: MutableState<KeyboardActions>
        get() = visualTransform

}
