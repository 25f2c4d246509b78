/*
 * Holds the views of one payment card row and prepares them once, when the holder is built. It
 * first sets the row background and then looks up the icon, number, expiration date, selection
 * tick and card brand bindings. All fields are assigned in init, so they are ready before any
 * binding code uses the holder.
 */
package app.customer.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.CheckoutComponent
import app.presentation.ActionButtonHolder
import app.presentation.TextColorBinder
import app.presentation.TextStyleResolver
import app.ui.binding.ImageWidget
import app.ui.binding.WidgetHolder
import com.bumptech.glide.createCardDrawable
import com.taxif.passenger.R

class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CheckoutComponent {
    val icon: ImageWidget
    val number: TextColorBinder
    val expiration: app.presentation.TextStyleResolver
    val tick: WidgetHolder
    val cardBrand: app.presentation.ActionButtonHolder

    init {
        // The background comes from createCardDrawable, using the item view's context.
        itemView.setBackground(createCardDrawable(itemView.context))
        icon = ImageWidget(itemView, R.id.card_icon)
        // The number's TextView is marked selected before the binder is stored, because a TextView
        // only runs a marquee ellipsize when it is selected. The cast throws if card_number is not
        // a TextView.
        val numberBinder = TextColorBinder(itemView, R.id.card_number, 3)
        (numberBinder.view as TextView).setSelected(true)
        number = numberBinder
        expiration = app.presentation.TextStyleResolver(itemView, R.id.card_expiration_date, false, 3)
        tick = WidgetHolder(itemView, R.id.card_tick_selected)
        cardBrand = app.presentation.ActionButtonHolder(itemView)
    }
}
