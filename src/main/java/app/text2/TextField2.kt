/*
 * Keeps a plain string in textState, exposed as text, and passes visibility, enabled state,
 * tooltip and content description to the TextView2 widget.
 */
package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import composestate.TextStateProvider
import ui.widget.BaseControl
import ui.widget.Slidable

class TextField2 : BaseControl, StateProvider, Slidable, TextStateProvider {
    val widget = TextView2()
    val textState: MutableState<String> = mutableStateOf("")

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override fun setTooltip(tooltip: String?) {
        widget.setTooltip(tooltip)
    }

    /**
     * Null becomes an empty string, so text never holds null.
     */
    fun setText(text: String?) {
        textState.value = text.orEmpty()
    }

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    override val text: State<String>
        get() = textState

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    /**
     * Routes through setText; a non-null value that is not a String throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }
}
