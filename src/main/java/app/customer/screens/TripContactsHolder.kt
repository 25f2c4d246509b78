package app.customer.screens

import android.app.Activity
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

/**
 * The trip's contacts shown over the map: wraps the trip screen's contacts-on-map container, so
 * the trip info sheet can show and hide it like its other blocks.
 */
class TripContactsHolder(activity: Activity) : WidgetHolder(activity, R.id.trip_contacts_on_map)
