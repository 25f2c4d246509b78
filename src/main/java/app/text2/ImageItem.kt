package app.text2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.payment5.TaskRunner
import composestate.StateProvider
import content.IconResource
import ui.widget.BaseControl

/**
 * An image: a resource id by name or by source, or an icon resource, with a loading flag that
 * shows a spinner instead. onImage runs when the image is tapped; the binder sets and clears it.
 */
class ImageItem : BaseControl, StateProvider {
    val widget = TextView2()
    val imageName: MutableState<Int?> = mutableStateOf(null)
    val imageSource: MutableState<Int?> = mutableStateOf(null)
    val image: MutableState<IconResource?> = mutableStateOf(null)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var onImage: TaskRunner? = null

    fun applyImageResource(resource: IconResource?) {
        image.value = resource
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
