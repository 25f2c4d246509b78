package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import composestate.TextStateProvider
import fl.ContentDescriptor
import ui.widget.RunnableDispatcher
import ui.widget.BaseControl

/**
 * A field that opens a selection when tapped: it shows the selected text and an icon; the binder
 * paints the icon and posts the tap action.
 */
class SelectItem : BaseControl, StateProvider, TextStateProvider, RunnableDispatcher {
    val widget = TextView2()

    val icon: MutableState<ContentDescriptor?> = mutableStateOf(null)

    /**
     * Runs on a tap; the binder posts it when it attaches and posts null when it detaches.
     */
    var onClick: Runnable? = null

    override fun post(event: Runnable?) {
        onClick = event
    }

    override fun paint(descriptor: ContentDescriptor?) {
        icon.value = descriptor
    }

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

    /** The same states as visibleState and enabledState, as the stateful badge reads them. */
    val visible: State<Boolean>
        get() = visibleState

    val enabled: State<Boolean>
        get() = enabledState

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
