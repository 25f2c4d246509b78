package app.referral

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R

/**
 * A list row that shows a referral code under its title (ReferralCardHolder is one). The row's
 * code binding (SideMenuVisibilityHolder, kind 1) keeps it as its owner and shows or hides
 * codeTitle together with the code, so the title is found once, when the row is built.
 */
abstract class ReferralCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val codeTitle: View = itemView.findViewById(R.id.referral_code_title)
}
