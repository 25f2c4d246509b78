/*
 * Holds styled text for display: setValue turns a FormattedText into a CharSequence through
 * ServiceLocator.buildSpannableText and stores it in state. Visibility, enabled state and tooltip
 * go to the TextView2 widget.
 */
package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import formatting.FormattedText
import app.di3.ServiceLocator
import ui.widget.BaseControl
import ui.widget.ValueControl

class SpannableTextField : BaseControl, StateProvider, ValueControl {
    val widget = TextView2()
    val state: MutableState<CharSequence?> = mutableStateOf(null)

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override fun setTooltip(tooltip: String?) {
        widget.setTooltip(tooltip)
    }

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setValue(value: Any?) {
        // Null clears state to null and returns early; a value of any other type throws
        // ClassCastException.
        val text = value as FormattedText? ?: run {
            state.value = null
            return
        }
        state.value = ServiceLocator.buildSpannableText(text)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }
}
