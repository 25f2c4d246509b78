/*
 * Wraps each item view it is given in a new SimpleViewHolder and returns that holder.
 */
package app.customer.screens

import android.view.View
import com.taxif.passenger.R

object ButtonItemHolderFactory : (View) -> SimpleViewHolder {
    override fun invoke(view: View): SimpleViewHolder {
        val holder = SimpleViewHolder(view)
        view.findViewById<View>(R.id.button_item)
        return holder
    }
}
