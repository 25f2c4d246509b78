package app.text2

import androidx.compose.runtime.State
import composestate.StateProvider
import ui.widget.BaseControl

/**
 * A choice row; its binder only shows, hides, enables it and sets its description.
 */
class ChoiceItem : BaseControl, StateProvider {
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
