/*
 * Returns the coupons screen part chosen by a fixed index: 0 to 3 give the title, placeholder
 * container, placeholder image and text, and any other index builds the coupon list.
 */
package app.customer.screens

import app.core2.CacheConfig
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import com.taxif.passenger.R

class CouponsViewFactory(private val activity: CustomerCouponsActivity, private val index: Int) : () -> Any {

    /**
     * Each call builds a new object; list rows use the coupon_card layout with CouponHolder views,
     * spaced by the size_S, size_M and size_L dimensions.
     */
    override fun invoke() = when (index) {
        0 -> TextBinding(activity, R.id.coupons_page_title)
        1 -> WidgetHolder(activity, R.id.coupons_placeholder)
        2 -> ImageWidget(activity, R.id.coupons_placeholder_image)
        3 -> TextBinding(activity, R.id.coupons_placeholder_text)
        else -> ViewRecyclerList(
            activity,
            R.id.coupons_list,
            CacheConfig(
                R.layout.coupon_card,
                viewHolderCreator = CouponHolderFactory.creator
            ),
            spacingItemDecoration = SpacingItemDecoration(
                activity.resources,
                R.dimen.size_S,
                R.dimen.size_M,
                R.dimen.size_L
            )
        )
    }
}
