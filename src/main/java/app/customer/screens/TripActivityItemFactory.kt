/*
 * Returns one piece of the trip screen, picked by the type code. It can be a binding created over
 * a view found by id, a raw view or fragment looked up on the activity, a holder taken from the
 * activity's tripInfoViews, or the navigation bar height from sheetMetrics. Codes 0 to 17 each map
 * to one item, and any other code gives an SosButtonView. Callers must cast the Any result to the
 * type they expect for their code.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageButton
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarLeftButton
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.taxif.passenger.R

class TripActivityItemFactory(private val activity: CustomerTripActivity, private val type: Int) :
  () -> Any {

  override fun invoke(): Any {
    return when (type) {
      0 -> BlankContainerItem(activity, R.id.trip_info_my_location)
      1 -> TextWidget(activity, R.id.trip_call_on_map)
      2 -> ToolbarLeftButton(activity, R.id.trip_message_on_map)
      3 -> WidgetHolder(activity, R.id.order_creating_progress_container)
      4 -> TextBinding(activity, R.id.order_creating_progress_status)
      5 -> TextWidget(activity, R.id.order_creating_progress_cancel_button)
      6 -> TripInfoStatusView(activity)
      // The trip sheet is built from the activity's sheetMetrics and reads sheetContainer.value at
      // the moment this factory runs.
      7 -> TripInfoSheet(
        activity,
        activity.sheetMetrics,
        activity.sheetContainer.value
      )
      // Code 8 returns the result of getNavigationBarHeight rather than a view binding.
      8 -> activity.sheetMetrics.getNavigationBarHeight(activity.resources)
      // Codes 9 and 15 both reach trip_info_side_menu_button: 9 wraps it in a WidgetHolder, and 15
      // returns the ImageButton itself.
      9 -> WidgetHolder(activity, R.id.trip_info_side_menu_button)
      10 -> activity.findViewById<View>(R.id.progress_bar_container)
      11 -> activity.tripInfoViews().driverInfoHolder
      12 -> activity.tripInfoViews().tipsInfoHolder
      13 -> activity.tripInfoViews().addCardHolder
      14 -> activity.tripInfoViews().destinationHolder
      15 -> activity.findViewById<ImageButton>(R.id.trip_info_side_menu_button)
      16 ->  activity.findViewById<View>(R.id.trip_sheet_fade_view)
      // The cast fails with an exception if map_fragment does not hold a BaseMapFragment.
      17 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
      else -> SosButtonView(activity)
    }
  }
}
