/*
 * Treats the root as a widget holder and exposes the add-card button found inside it as a
 * TextWidget.
 */
package app.customer.screens

import android.view.ViewGroup
import app.ui.binding.TextWidget
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class TripInfoAddCardHolder(root: ViewGroup) : WidgetHolder(root) {
    val addCardButton = TextWidget(root, R.id.trip_info_add_card_button, 0)
}
