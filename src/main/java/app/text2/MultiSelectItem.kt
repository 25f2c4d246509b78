package app.text2

import androidx.compose.runtime.State
import composestate.StateProvider
import ui.widget.BaseControl

/**
 * A header item of a multi-selection list; it is shown, hidden or enabled as a whole.
 */
class MultiSelectItem : BaseControl, StateProvider {
    val widget = TextView2()

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    /**
     * The header's label, such as the selected-label text a profile field row sets. Null shows as
     * empty text.
     */
    fun setValue(value: String?) {
        widget.setText(value)
    }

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
