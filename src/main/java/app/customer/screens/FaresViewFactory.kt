/*
 * Creates one binding for the fares screen on each call, selected by the arity index fixed at
 * construction. The bindings are images, text fields, a group of payment icons and the fares
 * recycler list. Index 2 builds the list in three steps: it pairs every FareViewType value with a
 * holder creator that calls the activity's createFareViewHolder, wraps that pair in a delegate,
 * and adds a card-style decoration.
 */
package app.customer.screens

import android.view.View
import android.view.ViewGroup
import app.cards.PickupCardViewHolder
import app.core3.TypedDelegate
import app.listing.ListDecoration
import app.recyclerlist.ActivityRecyclerList
import app.settings2.ViewHolderFactory
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerFaresActivity
import com.taxif.passenger.R
import app.fares.FareViewType

class FaresViewFactory(val activity: CustomerFaresActivity, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Indexes 0–9 are matched explicitly. Any other value returns the payments label binding.
        return when (arity) {
            0 -> ImageWidget(activity, R.id.fares_image)
            // The cast throws if fares_payments_images is not a ViewGroup.
            1 -> ReasonIconsView(activity.findViewById<View>(R.id.fares_payments_images) as ViewGroup)
            2 -> {
                // Every FareViewType entry is handed to the delegate, in declaration order.
                val typeValues = FareViewType.entries.toTypedArray()
                val host = activity
                // These strings name createFareViewHolder on CustomerFaresActivity by its JVM
                // signature: it takes a view type and a Function1 and returns a ViewHolder. The
                // strings must stay in step with that method.
                val holderCreator = ViewHolderFactory(2, host, CustomerFaresActivity::class.java, "createFareViewHolder", "createFareViewHolder(Lcom/lanviren/taxi/customer/presentation/presenter/fares/CustomerFaresView\$ViewType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 9)
                val delegate = TypedDelegate(typeValues, holderCreator)
                val cardHolder = PickupCardViewHolder(25, 0.toByte())
                val decoration = ListDecoration(host, null, cardHolder, 40)
                ActivityRecyclerList(host, R.id.fares_recycler, delegate, null, decoration)
            }
            3 -> TextBinding(activity, R.id.fares_service_name)
            4 -> TextBinding(activity, R.id.fares_service_sub_name)
            5 -> TextBinding(activity, R.id.fares_price_label)
            // The price value is the only field here bound through TextColorStyler instead of
            // TextBinding.
            6 -> TextColorStyler(activity, R.id.fares_price_value, 0)
            7 -> ImageWidget(activity, R.id.fares_price_image)
            8 -> TextBinding(activity, R.id.fares_seats_label)
            9 -> TextBinding(activity, R.id.fares_seats_value)
            else -> TextBinding(activity, R.id.fares_payments_label)
        }
    }
}
