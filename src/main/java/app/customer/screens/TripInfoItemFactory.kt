/*
 * Builds one binding for the trip info screen from the type code given at construction, each over
 * a view found by id in the activity. It covers text and widget bindings for titles, status,
 * company, notes, payment, transfer and driver details. It also covers cell holders for cost,
 * duration, distance, date and service type, two recycler lists, and a controller over the card
 * map. Codes 0 to 23 each map to one item, and any other code wraps trip_info_driver_message in a
 * ToolbarLeftButton.
 */
package app.customer.screens

import androidx.recyclerview.widget.GridLayoutManager
import app.core2.CacheConfig
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.IndicatorBinding
import app.ui.binding.MapController
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarLeftButton
import app.ui.binding.WidgetHolder
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.taxif.passenger.R

class TripInfoItemFactory(
  private val activity: CustomerTripInfoActivity,
  private val type: Int
) : () -> Any {

  override fun invoke(): Any {
    return when (type) {
      0 -> TextBinding(activity, R.id.trip_info_title)
      // Code 1 and any unmatched code both wrap trip_info_driver_message, once as an
      // IndicatorBinding and once as a ToolbarLeftButton.
      1 -> IndicatorBinding(activity, R.id.trip_info_driver_message)
      2 -> TextBinding(activity, R.id.trip_info_order_status)
      3 -> TextBinding(activity, R.id.trip_info_company_name)
      4 -> TextWidget(activity, R.id.trip_info_company_phone)
      5 -> TextWidget(activity, R.id.trip_info_delete_button)
      6 -> TextBinding(activity, R.id.trip_info_order_notes)
      7 -> TextBinding(activity, R.id.trip_info_order_notes_title)
      8 -> TextBinding(activity, R.id.trip_info_payment_status)
      9 -> TripInfoCostCell(activity)
      10 -> TripInfoCostExpanderHolder(activity)
      11 -> TripInfoDurationCell(activity)
      12 -> TextBinding(activity, R.id.trip_info_service_type_in_cost_content)
      // The cost info list lays its rows out with a one-column GridLayoutManager, passes false as
      // its last argument, and creates rows through CostInfoCellHolderConstructor.
      13 -> ViewRecyclerList(
        activity,
        R.id.trip_info_cost_info_list,
        CacheConfig(
          R.layout.trip_info_cost_info_item,
          7,
          CostInfoCellHolderConstructor.instance
        ),
        GridLayoutManager(activity, 1),
        false
      )
      14 -> TripInfoTimeAndDateHolder(activity)
      15 -> TripInfoServiceTypeHolder(activity)
      // The waypoints list creates its rows through HolderViewCreator and passes neither a layout
      // manager nor the final flag.
      16 -> ViewRecyclerList(
        activity,
        R.id.trip_info_waypoints_list,
        CacheConfig(
          R.layout.trip_info_waypoints_item,
          7,
          HolderViewCreator
        )
      )
      17 -> TripInfoDistanceCell(activity)
      18 -> {
        // Code 18 looks up the card MapView first and hands it to MapController.
        val mapView = activity.findViewById<MapView>(R.id.trip_info_card_map)
        MapController(mapView)
      }
      19 -> WidgetHolder(activity, R.id.trip_info_transfer_info_container)
      20 -> TextBinding(activity, R.id.trip_info_transfer_info_title)
      21 -> TextBinding(activity, R.id.trip_info_driver_name)
      22 -> TextBinding(activity, R.id.trip_info_driver_car_model)
      23 -> TextBinding(activity, R.id.trip_info_driver_car_number)
      else -> ToolbarLeftButton(activity, R.id.trip_info_driver_message)
    }
  }
}
