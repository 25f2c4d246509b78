package app.text2

import androidx.compose.runtime.State
import composestate.StateProvider
import ui.widget.BaseControl

/**
 * An item with no content of its own: only shown, hidden, enabled and described.
 */
class EmptyItem : BaseControl, StateProvider {
    val widget = TextView2()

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
