/*
 * Builds a CouponHolder per view; the coupon list's CacheConfig uses the shared creator.
 */
package app.customer.screens

import android.view.View

class CouponHolderFactory : (View) -> Any {

    override fun invoke(view: View) = CouponHolder(view)

    companion object {
        val creator = CouponHolderFactory()
    }
}
