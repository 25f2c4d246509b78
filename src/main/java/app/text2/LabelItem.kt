package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import composestate.TextStateProvider
import content.IconResource
import ui.widget.BaseControl
import ui.widget.ValueControl

/**
 * A label: the widget's text, with an icon and an optional second icon beside it. The binders set
 * the icons through applyResult and applyOptionalResult; null clears one.
 */
class LabelItem : BaseControl, StateProvider, TextStateProvider, ValueControl {
    val widget = TextView2()
    val icon: MutableState<IconResource?> = mutableStateOf(null)
    val optionalIcon: MutableState<IconResource?> = mutableStateOf(null)

    fun applyResult(resource: IconResource?) {
        icon.value = resource
    }

    fun applyOptionalResult(resource: IconResource?) {
        optionalIcon.value = resource
    }

    override val text: State<String>
        get() = widget.textState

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

    /**
     * A non-String value throws ClassCastException. Null shows as empty text.
     */
    override fun setValue(value: Any?) {
        widget.setText(value as String?)
    }
}
