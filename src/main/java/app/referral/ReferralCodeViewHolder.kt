package app.referral

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings2.SideMenuVisibilityHolder
import com.taxif.passenger.R

/**
 * The row showing the passenger's referral code under its title. Showing or hiding the code shows
 * or hides the title with it.
 */
class ReferralCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val codeTitle: View = itemView.findViewById<View>(R.id.referral_code_title)!!

    /** The code text; it is built after codeTitle, which its visibility changes reach. */
    val code = SideMenuVisibilityHolder(itemView, this)
}
