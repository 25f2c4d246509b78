/*
 * Builds the referrals screen's title or its card list, chosen by kind, one object per call, so it
 * can serve as a lazy initializer.
 */
package app.customer.screens

import app.core2.CacheConfig
import app.recyclerlist.RecyclerAdapterView
import app.recyclerlist.SpacingItemDecoration
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerReferralsActivity
import com.taxif.passenger.R

class ReferralsFactory(
    private val activity: CustomerReferralsActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Only kind 0 gives the title. Every other value builds the list, spaced with three size
     * dimensions.
     */
    override fun invoke(): Any = when(kind) {
        0 -> TextBinding(activity, R.id.referrals_page_title)
        else -> RecyclerAdapterView(activity, R.id.referrals_list,
            CacheConfig(R.layout.referral_card, 8, ReferralCardCreator),
            itemDecoration = SpacingItemDecoration(activity.resources,
                R.dimen.size_S,
                R.dimen.size_M,
                R.dimen.size_L)
        )
    }
}
