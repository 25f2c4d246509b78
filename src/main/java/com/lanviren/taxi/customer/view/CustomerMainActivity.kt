/*
 * Builds the main passenger screen. After the base setup, onCreate loads the main layout into the
 * side-menu frame, creates the side menu, and wires the map's my-location button and the locate
 * action. It then styles the badges and titles, binds the map controller to a padding animator and
 * an alpha callback, and fades two foreground overlays on a timed schedule. Views and helpers are
 * lazy values built by MainActivityViewFactory from this activity and an integer. The map
 * controller is shared by onAttach, the location setup and the ComposeComponents binding, and each
 * of them casts it to BaseDarkModeActivity.
 */
package com.lanviren.taxi.customer.view

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.badges.badgeBackground
import app.base.BaseActivity
import app.customer.screens.DelayedTransitionRunnable
import app.customer.screens.MainActivityViewFactory
import app.display.ComposeComponents
import ui.listeners.DebouncedClickListener
import app.ui7.BaseDarkModeActivity
import app.map.overlay.SelectionConsumer
import app.padding.LegacyBottomPaddingAnimator
import app.places2.PlaceSheetModel
import app.selector.ViewAlphaMapSelectorCallback
import app.settings2.SideMenuView
import app.signin.MainActionHandler
import app.ui.layout.ActivityLayouts
import app.views.ViewActionListener
import com.google.android.gms.internal.measurement.d4_2
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.taxif.passenger.R

class CustomerMainActivity : BaseActivity(), PlaceSheetModel {
    private val locationButton by lazy(MainActivityViewFactory(this, 0))
    @JvmField val pickupButton = lazy(MainActivityViewFactory(this, 2))
    @JvmField val secondaryButton = lazy(MainActivityViewFactory(this, 6))
    @JvmField val formattedText = lazy(MainActivityViewFactory(this, 7))

    @JvmField val firstRecyclerList = lazy(MainActivityViewFactory(this, 8))
    @JvmField val activityItem = lazy(MainActivityViewFactory(this, 9))
    private val firstVerticalTitle by lazy(MainActivityViewFactory(this, 10))
    @JvmField val mainFirstButton = lazy(MainActivityViewFactory(this, 12))

    @JvmField val indicatorController = lazy(MainActivityViewFactory(this, 13))
    @JvmField val firstText = lazy(MainActivityViewFactory(this, 14))
    @JvmField val secondText = lazy(MainActivityViewFactory(this, 11))
    @JvmField val thirdText = lazy(MainActivityViewFactory(this, 16))

    @JvmField val fourthText = lazy(MainActivityViewFactory(this, 17))
    private val menuButton by lazy(MainActivityViewFactory(this, 18))
    @JvmField val textWidget = lazy(MainActivityViewFactory(this, 19))
    private val toolbar by lazy(MainActivityViewFactory(this, 20))
    private val sideDrawer by lazy(MainActivityViewFactory(this, 21))
    @JvmField val firstImage = lazy(MainActivityViewFactory(this, 22))
    @JvmField val secondImage = lazy(MainActivityViewFactory(this, 23))

    @JvmField val secondRecyclerList = lazy(MainActivityViewFactory(this, 1))
    val placesView = lazy(MainActivityViewFactory(this, 3))
    private val mapController by lazy(MainActivityViewFactory(this, 4))

    private val routeOverlay by lazy(MainActivityViewFactory(this, 5))

    /**
     * The first call creates the map controller and passes the consumer to runWhenReady. The lazy
     * value must be a BaseDarkModeActivity, or the cast throws ClassCastException.
     */
    override fun onAttach(consumer: SelectionConsumer) {
        (mapController as BaseDarkModeActivity).runWhenReady(consumer)
    }

    /**
     * On API 31 and newer, Back moves the whole task to the background instead of finishing this
     * activity. Older versions use the base behaviour.
     */
    override fun handleBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            moveTaskToBack(true)
        } else {
            super.handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base onCreate has already started finishing the activity, none of the layout or
        // listener setup below runs.
        if (isFinishing) return
        isNoInternetBarEnabled = true

        ActivityLayouts.setSideMenuContent(this, R.layout.main)

        val sideDrawerView: View = findViewById(R.id.side_menu_drawer)
        d4_2.j(sideDrawerView, 5)
        val toolbarView: View = findViewById(R.id.main_toolbar)
        d4_2.j(toolbarView, 13)
        val bottomElementsView: View = findViewById(R.id.main_bottom_elements_container)
        d4_2.j(bottomElementsView, 7)

        // The line after this one reads mapController, which creates it unless onAttach already
        // has, and hands it the my-location image.
        sideMenu = SideMenuView(this)
        (mapController as BaseDarkModeActivity).setMyLocationButton(findViewById<ImageView>(R.id.main_my_location))

        (locationButton as ImageViewWithIndicator).setOnClickListener(DebouncedClickListener(MainActionHandler(this, 9)))

        // Flip to support RTL
        findViewById<ImageView>(R.id.main_second_vertical_image_arrow).drawable.setAutoMirrored(true)
        findViewById<ImageView>(R.id.main_ride_button_arrow).drawable.setAutoMirrored(true)

        findViewById<TextView>(R.id.main_second_vertical_new_badge).background = badgeBackground(this)
        findViewById<TextView>(R.id.main_first_vertical_new_badge).background = badgeBackground(this)
        // A TextView with marquee ellipsizing scrolls only while it is selected or focused, so
        // both button titles are set selected.
        findViewById<TextView>(R.id.main_first_vertical_button_title).isSelected = true
        findViewById<TextView>(R.id.main_second_vertical_button_title).isSelected = true

        // getDimensionPixelSize rounds to whole pixels; for example, 15.6 px becomes 16. That one
        // value goes both to bind and to LegacyBottomPaddingAnimator.
        val padding = resources.getDimensionPixelSize(R.dimen.size_L)
        ComposeComponents.bind(
                mapController as BaseDarkModeActivity,
                padding,
                LegacyBottomPaddingAnimator(this, padding, 3),
                ViewAlphaMapSelectorCallback(this, 12)
        )

        // Staggered transitions of the two foreground overlays
        val handler = Handler(Looper.getMainLooper())
        val whiteForegroundView = findViewById<View>(R.id.main_white_foreground)
        val secondaryWhiteForegroundView = findViewById<View>(R.id.main_secondary_white_foreground)
        val color = resources.getColor(R.color.technical_background_color)
        // The main-looper timeline runs as follows. The first overlay's transition runs on the
        // next loop pass. At 1000 ms its ViewActionListener runs, together with the second
        // overlay's transition. At 2000 ms the second overlay's ViewActionListener runs. This
        // leaves one second between the two steps of each overlay.
        handler.post(DelayedTransitionRunnable(whiteForegroundView, color, 0))
        handler.postDelayed(ViewActionListener(whiteForegroundView, 3), 1000L)
        handler.postDelayed(DelayedTransitionRunnable(secondaryWhiteForegroundView, color, 1), 1000L)
        handler.postDelayed(ViewActionListener(secondaryWhiteForegroundView, 4), 2000L)
    }
}
