/*
 * Keeps the trip info bottom sheet's peek height equal to the visible status block plus the
 * navigation bar height. It recomputes whenever the sheet or any of its four child holders lays
 * out, and again after each visibility change. Sliding the sheet sets the alpha of a separate fade
 * view, and the arrow shows swipe-down only while the sheet is expanded. setSheetExpanded switches
 * the sheet between hidden and hideable, or not hideable and collapsed.
 */
package app.customer.screens

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.ui.binding.WidgetHolder
import com.bumptech.glide.e_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taxif.passenger.R
import kotlin.jvm.internal.Ref

class TripInfoSheet(activity: Activity, val bottomSheetPeekHeightHelper: NavigationBarHeightCalculator, val fadeView: View) : WidgetHolder(activity, R.id.trip_info_container) {
    private val tripStatusView = view.findViewById<View>(R.id.trip_info_status_container)
    private val arrowView = view.findViewById<ImageView>(R.id.trip_info_arrow)

    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    private val contactsOnMapContainer: ViewGroup = activity.findViewById(R.id.trip_contacts_on_map)

    private val myLocationView = activity.findViewById<View>(R.id.trip_info_my_location)

    private val tipsAndDestinationDivider = view.findViewById<View>(R.id.trip_info_divider_tips_and_destination)

    val driverInfoHolder = TripInfoDriverHolder(view.findViewById(R.id.trip_info_driver_container))
    val tipsInfoHolder = TripTipsViewHolder(view.findViewById(R.id.trip_info_tips_info_container))
    val addCardHolder = TripInfoAddCardHolder(view.findViewById(R.id.trip_info_add_card_container))
    val destinationHolder = TripInfoDestinationHolder(view.findViewById(R.id.trip_info_destination_container))

    /**
     * The holder is built on first access. NONE skips locking, so first access must not race
     * across threads.
     */
    val contactsHolder by lazy(LazyThreadSafetyMode.NONE) {
        TripContactsHolder(activity)
    }


    /**
     * These runnables are posted instead of called directly, so the recompute runs on a later
     * message loop pass after the visibility change.
     */
    private val hideAction = Runnable { updatePeekHeight() }
    private val showAction = Runnable { updatePeekHeight() }

    private val swipeUpIcon =  activity.getDrawable(R.drawable.ic_swipe_up)!!
    private val swipeDownIcon = activity.getDrawable(R.drawable.ic_swipe_down)!!

    init {
        // The Boolean handed to each setter is ignored, and any reported change just triggers a
        // full recompute.
        observeLayout(driverInfoHolder.view) { updatePeekHeight() }
        observeLayout(tipsInfoHolder.view) { updatePeekHeight() }
        observeLayout(addCardHolder.view) { updatePeekHeight() }
        observeLayout(destinationHolder.view) { updatePeekHeight() }

        // Layout changes of the sheet itself also recompute, since the peek height reads the
        // status view's measured height.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updatePeekHeight() }


        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                arrowView.setImageDrawable(if (newState == BottomSheetBehavior.STATE_EXPANDED) swipeDownIcon else swipeUpIcon)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset is negative between collapsed and hidden, and setFadeAlpha clamps
                // that to 0.
                setFadeAlpha(slideOffset)
            }
        })
        e_2.y(fadeView) { setSheetExpanded(false) }
        setFadeAlpha(0f)
    }

    /**
     * The IntRef gives the listener a mutable last value that persists across layout passes.
     */
    private fun observeLayout(view: View, setter: (Boolean) -> Unit) {
        // Starts below any real value so the first layout pass is always reported
        val lastValue = Ref.IntRef()
        lastValue.element = Int.MIN_VALUE
        view.viewTreeObserver.addOnGlobalLayoutListener(VisibilityChangeListener(view, lastValue, setter))
    }

    private fun setFadeAlpha(alpha: Float) {
        // Clamped 0..1 is scaled onto 0..92 of the drawable's 0..255 range. For example, offset
        // 0.5 gives 46, and any offset at or below 0 gives alpha 0 and a non-clickable view.
        fadeView.background?.alpha = (alpha.coerceIn(0f, 1f) * 92).toInt()
        fadeView.isClickable = alpha > 0
    }

    private fun updatePeekHeight() {
        // The divider shows only when the keyboard is visible and navigation is compact at the
        // same time.
        val tipsAndDestinationDividerVisible = bottomSheetPeekHeightHelper.keyboardVisible && bottomSheetPeekHeightHelper.compactNavigation
        tipsAndDestinationDivider.visibility = if (tipsAndDestinationDividerVisible) View.VISIBLE else View.GONE

        // For example, a status height of 120 with bottom margin 16 counts as 136. Layout params
        // without margins count the margin as 0.
        val visible = tripStatusView.isVisible && view.isVisible
        val statusHeight = if (visible) {
            val margins = tripStatusView.layoutParams as? ViewGroup.MarginLayoutParams
            val margin = margins?.bottomMargin ?: 0
            tripStatusView.height + margin
        } else 0
        val sum = statusHeight
        val res = sum + bottomSheetPeekHeightHelper.getNavigationBarHeight(view.resources)
        // A hidden sheet gets peek height 0 whatever the navigation bar height is. Otherwise, 136
        // plus a 48 bar gives 184.
        bottomSheetBehavior.peekHeight = if (view.isVisible) res else 0
    }

    /**
     * With false, the sheet becomes hideable and is forced to STATE_HIDDEN. With true, hiding is
     * disabled and the state moves to STATE_COLLAPSED only if it is currently hidden, so an
     * expanded sheet stays expanded.
     */
    fun setSheetExpanded(expanded: Boolean) {
        val hideable = !expanded
        bottomSheetBehavior.apply {
            isHideable = hideable
            if ((state == BottomSheetBehavior.STATE_HIDDEN) || !expanded) {
                state = if (!expanded) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        updatePeekHeight()
    }

    override fun setVisible(value: Boolean) {
            super.setVisible(value)
            // Both pending runnables are cancelled first, so rapid toggles leave at most one
            // queued recompute.
            view.removeCallbacks(hideAction)
            view.removeCallbacks(showAction)
            view.post(if (value) showAction else hideAction)
        }

}
