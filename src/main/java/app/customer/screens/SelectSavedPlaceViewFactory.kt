/*
 * Produces one binding for the select-saved-place-on-map screen on each call, chosen by the arity
 * index. The bindings are the toolbar back button, title, description, pin, my-location and
 * confirm widgets, or the map fragment. Index 2 also schedules delayed work on the main thread for
 * the description object it returns.
 */
package app.customer.screens

import android.os.Handler
import app.mapview.MapCameraAdapter
import app.presenter3.DelayedRunnable
import app.ui.binding.PinViewBinding
import app.ui.binding.TextBinding
import app.ui.binding.ToolbarButtonsHolder
import app.ui.binding.ToolbarLeftButton
import app.ui.binding.TextWidget
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.view.CustomerSelectSavedPlaceOnMapActivity
import com.taxif.passenger.R

class SelectSavedPlaceViewFactory(val activity: CustomerSelectSavedPlaceOnMapActivity, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val host = activity
        return when (arity) {
            0 -> {
                val backButton = ToolbarLeftButton(host, R.id.select_saved_place_on_map_back_button, 0, 0)
                // The back button is paired with the activity's pendingFinishAction, read at the
                // moment this factory runs.
                val finishAction = host.pendingFinishAction
                ToolbarButtonsHolder(backButton, finishAction)
            }
            1 -> TextBinding(host, R.id.select_saved_place_on_map_title)
            2 -> {
                val description = StyledTextItem(host, R.id.select_saved_place_on_map_description)
                val mainLooper = host.mainLooper
                // The Handler uses the main looper, so the DelayedRunnable runs on the UI thread
                // 3000 ms after creation. It wraps the same description object that is returned
                // next.
                Handler(mainLooper).postDelayed(DelayedRunnable(description, 11), 3000L)
                description
            }
            3 -> PinViewBinding(host, R.id.select_saved_place_on_map_pin)
            4 -> WidgetHolder(host, R.id.select_saved_place_on_map_my_location)
            5 -> TextWidget(host, R.id.select_saved_place_on_map_confirm_button)
            else -> {
                // Any index outside 0–5 returns the map fragment. The cast throws if the fragment
                // is absent or is not a MapCameraAdapter.
                val fragment = host.supportFragmentManager.findFragmentById(R.id.map_fragment)
                fragment as MapCameraAdapter
            }
        }
    }
}
