/*
 * Supplies trip screen map padding, behaving by index. Index 0 takes a PaddingConfig and registers
 * the progress panel, a fixed entry and two views, each view paired with a nested supplier of
 * index 1 or 2. Those nested suppliers return 0 unless the activity's status view is visible, and
 * otherwise the viewSupplier value plus padding, with index 1 also adding the given view's height
 * and bottom margin.
 */
package app.customer.screens

import android.view.View
import android.view.ViewGroup
import app.map.PaddingConfig
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.taxif.passenger.R

class TripInfoPaddingSupplier : (Any?) -> Any? {

    /**
     * Padding precedes viewSupplier here, unlike the four-argument form; index is always 0.
     */
    constructor(activity: CustomerTripActivity, padding: Int, viewSupplier: TripActivityItemFactory) {
        this.activity = activity
        this.viewSupplier = viewSupplier
        this.padding = padding
        this.index = 0
    }

    constructor(activity: CustomerTripActivity, viewSupplier: TripActivityItemFactory, padding: Int, index: Int) {
        this.activity = activity
        this.viewSupplier = viewSupplier
        this.padding = padding
        this.index = index
    }

    private val viewSupplier: TripActivityItemFactory
    private val padding: Int
    private val index: Int
    private val activity: CustomerTripActivity

    override fun invoke(view: Any?) = when (index) {
        // Throws on a null view or one that is not a PaddingConfig.
        0 -> view!!.let { paddings ->
            paddings as PaddingConfig
            paddings.addPadding(activity.findViewById(R.id.order_creating_progress_container_panel), padding)
            // A new factory for item 10 is only stored here, not invoked.
            paddings.fixedPaddings.add(Pair(TripActivityItemFactory(activity, 10), padding))
            paddings.viewPaddings.add(
                Pair(
                    activity.findViewById<View>(R.id.trip_info_status_container),
                    TripInfoPaddingSupplier(
                        activity,
                        viewSupplier,
                        padding,
                        1
                    )
                )
            )
            paddings.viewPaddings.add(
                Pair(
                    activity.findViewById<View>(R.id.trip_info_container),
                    TripInfoPaddingSupplier(
                        activity,
                        viewSupplier,
                        padding,
                        2
                    )
                )
            )
            Unit
        }
        // Example: supplier 40, height 120, bottom margin 8, padding 16 gives 184; without margin
        // layout params the margin counts as 0.
        1 -> (if (activity.lazyStatusView.value.visibility == View.VISIBLE) {
            ((viewSupplier() as Number).toInt() + (view as View).height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                bottomMargin
            } ?: 0) + padding)
        } else 0)
        else -> if (activity.lazyStatusView.value.visibility == View.VISIBLE) (viewSupplier() as Number).toInt() + padding else 0
    }

}
