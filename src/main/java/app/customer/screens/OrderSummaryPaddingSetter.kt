/*
 * Applies one padding inside a dynamic paddings scope. Kind 0 adds the stored amount to the top of
 * the order summary toolbar, and any other kind adds it to the bottom of the pickup view.
 */
package app.customer.screens

import android.view.View
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import com.taxif.passenger.R
import app.map.DynamicPaddingsScope

class OrderSummaryPaddingSetter(
    val activity: CustomerOrderSummaryActivity,
    val padding: Int,
    val kind: Int
) :
    Function1<DynamicPaddingsScope, Unit> {
    override fun invoke(scope: DynamicPaddingsScope) {
         when (kind) {
            0 -> scope.applyTopPadding(activity.findViewById<View>(R.id.order_summary_toolbar), padding)
            else -> scope.applyBottomPadding(activity.findViewById<View>(R.id.order_summary_pickup), padding)
        }
    }
}
