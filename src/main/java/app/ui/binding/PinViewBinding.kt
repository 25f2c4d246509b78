/*
 * Maps a SliderState onto the flags and animation state of an AnimatedPinView; listeners are
 * accepted and ignored.
 */
package app.ui.binding

import android.app.Activity
import app.ui.booking.PinState
import ui.widget.ListenerHost
import ui.widget.SliderState
import com.lanviren.taxi.design.customviews.AnimatedPinView
import java.util.function.Consumer

class PinViewBinding(activity: Activity, valueId: Int) : BaseViewBinding<SliderState?>(activity, valueId), ListenerHost {

    override fun addListener(listener: Consumer<*>?) {}

    override fun showValue(value: SliderState?) {
        val pin = view as AnimatedPinView

        // Example: TIME shows content, EMPTY or null shows the central dot, and PROGRESS sets
        // processing and SQUEEZING; every other value, null included, gets EXPANDING.
        pin.hasContent = value == SliderState.TIME
        pin.hasCentralDot = value == SliderState.EMPTY || value == null
        pin.processing = value == SliderState.PROGRESS
        pin.state =
            when (value) {
                SliderState.PROGRESS -> PinState.SQUEEZING
                else -> PinState.EXPANDING
            }
    }
}
