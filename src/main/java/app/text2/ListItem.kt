package app.text2

import androidx.compose.runtime.State
import composestate.StateProvider
import composestate.TextStateProvider
import ui.widget.ValueControl
import ui.widget.BaseControl

/**
 * A text field of a form list, such as the card number or the expiry date; the value is its text.
 */
class ListItem : BaseControl, StateProvider, TextStateProvider, ValueControl {
    val widget = TextView2()

    override val text: State<String>
        get() = widget.textState

    /**
     * A non-String value throws ClassCastException. Null shows as empty text.
     */
    override fun setValue(value: Any?) {
        widget.setText(value as String?)
    }

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    override fun setTooltip(tooltip: String?) {
        widget.setTooltip(tooltip)
    }

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }
}
