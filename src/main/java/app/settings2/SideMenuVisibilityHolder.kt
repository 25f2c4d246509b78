/*
 * Text binding for one of two holders, chosen by constructor: the rating text of a side-menu
 * rating row or a referral code. It keeps its owner so that visibility changes reach related
 * views.
 */
package app.settings2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReferralCodeViewHolder
import app.ui.binding.TextBinding
import com.taxif.passenger.R

class SideMenuVisibilityHolder : TextBinding {
    // 0: rating text of a side menu item, 1: referral code
    val kind: Int
    val owner: RecyclerView.ViewHolder

    constructor(view: View, owner: ReferralCodeViewHolder) : super(view, R.id.referral_code) {
        kind = 1
        this.owner = owner
    }

    constructor(view: View, owner: SideMenuRatingViewHolder) : super(view, R.id.side_menu_item_rating_text) {
        kind = 0
        this.owner = owner
    }

    /**
     * Kind 0 toggles only the rating container and leaves the text's own visibility unchanged.
     * Kind 1 toggles the code text through super and its title as well, and GONE frees layout
     * space.
     */
    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                (owner as SideMenuRatingViewHolder).ratingContainerView.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
            else -> {
                super.setVisible(visible)
                (owner as ReferralCodeViewHolder).codeTitle.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
