/*
 * A text binding whose show and hide also toggle a surrounding container. Kind 1 uses the trip
 * card destination views, and any other kind uses the referral share message views.
 */
package app.customer.screens

import android.view.View
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class VisibilityHolder(view: View, val kind: Int) : TextBinding(
    view,
    if (kind == 1) {
        R.id.trip_card_destination_address_text
    } else {
        R.id.referral_share_message_text
    }
) {
    private val container = if (kind == 1) {
        view.findViewById<View>(R.id.trip_card_destination_address)
    } else {
        view.findViewById<View>(R.id.referral_share_message_container)
    }

    override fun setVisible(visible: Boolean) {
        // Kind 0 changes only the container and skips the binding's own visibility. Other kinds
        // update both, and hiding uses GONE.
        if (kind != 0) {
            super.setVisible(visible)
            container.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            container.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
