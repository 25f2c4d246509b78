/*
 * Holds one coupon card: five text bindings, the disabled foreground overlay view and a
 * ViewStateAdapter that targets this holder.
 */
package app.customer.screens

import android.view.View
import app.holder2.ViewHolder
import app.presentation.ViewStateAdapter
import app.ui.binding.TextBinding
import app.viewstate.ViewStateTarget
import com.bumptech.glide.e_2
import com.taxif.passenger.R

class CouponHolder(root: View) : ViewHolder(root), ViewStateTarget {
    init {
        // Runs before the fields below, since Kotlin initializes in declaration order.
        root.background = e_2.v(root.context)
    }

    val discount = TextBinding(root, R.id.coupon_discount, 0)
    val discountLimit = TextBinding(root, R.id.coupon_discount_limit, 0)
    val tripsLeft = TextBinding(root, R.id.coupon_trips_left, 0)
    val companyName = TextBinding(root, R.id.coupon_companyName, 0)
    val expires = TextBinding(root, R.id.coupon_expires, 0)
    val disabledForeground = root.findViewById<View>(R.id.coupon_disabled_foreground)
    /**
     * Declared last, so every binding above already exists when this holder is passed in.
     */
    val swipeController = ViewStateAdapter(root, this, 1)


}
