/*
 * Resolves the views of one referral card from the item view once, at construction, so every
 * binding is ready before the card is filled in.
 */
package app.customer.screens

import android.view.View
import android.widget.ImageView
import design.SelectableBackground as BackgroundDrawables
import app.holder2.ViewHolder
import app.presentation.IconTextButtonBinding
import app.settings2.SideMenuVisibilityHolder
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import com.taxif.passenger.R
import customer.referral.ReferralPresenterContract

class ReferralCardHolder(itemView: View) : ViewHolder(itemView), ReferralPresenterContract {
    val companyName = TextBinding(itemView, R.id.referral_company_name)
    val invitesLeft = TextBinding(itemView, R.id.referral_invites_left)
    val expiresText = TextBinding(itemView, R.id.referral_expires)
    val messageText = TextBinding(itemView, R.id.referral_message)
    /**
     * With kind 0, VisibilityHolder shows or hides only the share message container and leaves the
     * text binding's own visibility unchanged.
     */
    val shareMessage = VisibilityHolder(itemView, 0)
    /**
     * Created on first access with no synchronization, so it must be read from only one thread.
     */
    val lazyValue = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 0))
    val shareController = SideMenuVisibilityHolder(itemView, this)
    /**
     * The icon is found inside the share button view rather than anywhere in the card.
     */
    val iconImage = ImageWidget(
        itemView.findViewById<View>(R.id.referral_share_button)
            .findViewById<ImageView>(R.id.icon_text_button_image)
    )
    /**
     * The button's background is replaced with a selectable drawable built from the button's
     * context.
     */
    val shareButton = IconTextButtonBinding(itemView, R.id.referral_share_button, 1).also {
        it.button.background = BackgroundDrawables.create(it.button.context, null)
    }
}
