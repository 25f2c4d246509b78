/*
 * Holds a checked flag in Compose state and a single listener, to which handler forwards each
 * toggle; visibility, enabled state and tooltip go to the TextView2 widget.
 */
package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import java.util.function.Consumer
import ui.widget.Animatable2
import ui.widget.BaseControl

class ToggleField : BaseControl, StateProvider, Animatable2 {
    var listener: Consumer<Boolean>? = null
    val widget = TextView2()
    val checked: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The listener is read on each call, so addListener takes effect without rebuilding
     * the handler. With no listener the call does nothing.
     */
    val handler: (Boolean) -> Unit = { listener?.accept(it) }

    override val visibleState: State<Boolean>
        get() = widget.visibleState

    override fun setTooltip(tooltip: String?) {
        widget.setTooltip(tooltip)
    }

    @Suppress("UNCHECKED_CAST")
    override fun addListener(consumer: Consumer<*>?) {
        // The cast is unchecked, so a consumer of another type fails only when handler calls it;
        // each call replaces the previous listener, and null removes it.
        listener = consumer as Consumer<Boolean>?
    }

    override val enabledState: State<Boolean>
        get() = widget.enabledState

    override val contentDescription: State<String?>
        get() = widget.contentDescription

    override fun setEnabled(enabled: Boolean) {
        widget.setEnabled(enabled)
    }

    override fun setValue(value: Any?) {
        // Only the state changes here, and the listener is not called; null or a non-Boolean
        // throws.
        checked.value = value as Boolean
    }

    override fun setVisible(visible: Boolean) {
        widget.setVisible(visible)
    }

}
