package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import composestate.StateProvider
import fl.ContentDescriptor
import ui.widget.RunnableDispatcher
import ui.widget.BaseControl

/**
 * An icon that can be tapped: the binder paints the icon and posts the tap action.
 */
class IconItem : BaseControl, StateProvider, RunnableDispatcher {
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

    /**
     * The value is the icon; a value that is no ContentDescriptor throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        icon.value = value as ContentDescriptor?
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
