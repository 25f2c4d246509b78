/*
 * Controls the trip status panel. It binds the title, subtitle icon and subtitle, passes
 * background taps to onStatusClick, and holds one status object for each trip status key. Showing
 * the panel is immediate and clears any running animation. Hiding plays a 500 ms accelerating
 * vertical translation, whose listener is a ViewActionListener on the panel.
 */
package app.customer.screens

import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import animation.BackgroundView
import app.stripe.ui.AnimationListenerAdapter
import app.ui.actions.ViewActionListener
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.WidgetHolder
import com.taxif.passenger.R

class TripInfoStatusView(activity: Activity) :
        WidgetHolder(activity, R.id.trip_info_status_container) {
    /**
     * Built once and reused for every hide, so each hide restarts this same animation instance.
     */
    private val hideAnimation = VerticalTranslateAnimation().apply {
        setAnimationListener(AnimationListenerAdapter().apply {
            callback = ViewActionListener(view, 5)
        })
        interpolator = AccelerateInterpolator()
        duration = 500L
    }

    private val background: BackgroundView = BackgroundView(view, R.id.trip_info_status_background)
    val titleHolder: TextBinding =
            TextBinding(view.findViewById(R.id.trip_info_status_title))
    val subtitleIcon: ImageWidget =
            ImageWidget(view.findViewById(R.id.trip_info_status_subtitle_icon))
    val subtitleHolder: TextBinding =
            TextBinding(view.findViewById(R.id.trip_info_status_subtitle))

    /**
     * Built on first access, after construction has finished, so each status object receives a
     * fully initialized panel; NONE leaves it unsynchronized and for single-thread use only.
     */
    val statusViews by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
                PRE_START_TRIP to TripInfoStatusPreStart.create(activity, this),
                ACH_BEF_TIMED_WAIT to TripInfoStatusArrivalBeforeTimedWait.create(
                        activity,
                        this
                ),
                TIMED_WAIT_NO_FEE to TripInfoStatusTimedWaitNoFee.create(
                        activity,
                        this
                ),
                TIMED_WAIT_FEE to TripInfoStatusTimedWaitFee.create(
                        activity,
                        this
                ),
                LONG_WAIT to TripInfoStatusLongWait.create(activity, this),
                RESET_LONG_WAIT_TIME to TripInfoStatusResetLongWaitTime.create(
                        activity,
                        this
                ),
                ACH_AFT_TIMED_WAIT to TripInfoStatusArrivalAfterTimedWait.create(
                        activity,
                        this
                ),
                IN_PROGRESS to TripInfoStatusInProgress.create(activity, this),
                FREE_DURATION to TripInfoStatusFreeDuration.create(activity, this),
                ACCESS_FEE to TripInfoStatusAccessFee.create(activity, this),
        )
    }

    init {
        background.clickListener = { onStatusClick() }
    }

    override fun setVisible(visible: Boolean) {
        if (visible) {
            view.apply {
                // Stops a hide animation that is still running before the panel is made visible in
                // place.
                clearAnimation()
                visibility = View.VISIBLE
            }
        } else {
            // Visibility is not changed here; the panel only animates out.
            view.startAnimation(hideAnimation)
        }
    }

}
