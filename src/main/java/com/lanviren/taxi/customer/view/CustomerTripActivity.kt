/*
 * Builds the trip screen inside side-menu content. It also wires a side menu, a click listener on
 * the tracking banner, the my-location button, a background colour and the map padding. Views are
 * held in lazy fields built by TripActivityItemFactory on first read. trip_info_layer is the one
 * object shared by runWithMap, the my-location setup and applyMapPadding. The map padding is
 * derived from two dimension resources, a TopPaddingProvider and a TripInfoPaddingSupplier, which
 * also receives its own factory instance.
 */
package com.lanviren.taxi.customer.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.measurement.d4_2
import com.taxif.passenger.R
import customerviews.ChatButtonItem
import app.customer.screens.NavigationBarHeightCalculator
import customerviews.PhoneButtonItem
import customerviews.SwipeActionsList
import app.customer.screens.TripActivityItemFactory
import app.customer.screens.TripInfoPaddingSupplier
import app.display.ComposeComponents
import app.ui7.BaseDarkModeActivity
import app.ui.layout.ActivityLayouts
import listeners.ActivityClickListener
import app.map.overlay.SelectionConsumer
import padding.TopPaddingProvider
import app.settings2.SideMenuView
import app.trip2.ActivityEvent
import ui.BaseActivity

class CustomerTripActivity : BaseActivity(), ActivityEvent {

    val my_location_view = lazy(TripActivityItemFactory(this, 9))
    @JvmField val sosButton: Any = lazy(TripActivityItemFactory(this, 18))
    @JvmField val blankContainer: Any = lazy(TripActivityItemFactory(this, 0))
    val trip_info_sheet_panel = lazy(TripActivityItemFactory(this, 1))
    val trip_info_content = lazy(TripActivityItemFactory(this, 2))
    val driver_holder = lazy(TripActivityItemFactory(this, 3))
    val trip_info_sheet = lazy(TripActivityItemFactory(this, 4))
    val trip_info_status_view = lazy(TripActivityItemFactory(this, 5))
    val trip_info_panel_chat = lazy(TripActivityItemFactory(this, 6))
    val trip_info_panel_phone = lazy(TripActivityItemFactory(this, 7))
    val trip_info_swipe_actions = lazy(TripActivityItemFactory(this, 11))
    @JvmField val tripTips: Any = lazy(TripActivityItemFactory(this, 12))
    @JvmField val addCardHolder: Any = lazy(TripActivityItemFactory(this, 13))
    @JvmField val destinationHolder: Any = lazy(TripActivityItemFactory(this, 14))
    val orderTrackingNotSupportedBanner = lazy(TripActivityItemFactory(this, 15))
    val trip_info_background = lazy(TripActivityItemFactory(this, 16))
    val trip_info_layer = lazy(TripActivityItemFactory(this, 17))
    /**
     * Created eagerly with the activity, unlike the lazy fields, with fullscreen set to true
     * before anything uses it.
     */
    val navigationBarCalculator = NavigationBarHeightCalculator().apply { fullscreen = true }

    fun tripInfoSwipeActions(): SwipeActionsList {
        return trip_info_swipe_actions.value as SwipeActionsList
    }

    fun tripInfoPanelPhone(): PhoneButtonItem {
        return trip_info_panel_phone.value as PhoneButtonItem
    }

    fun tripInfoPanelChat(): ChatButtonItem {
        return trip_info_panel_chat.value as ChatButtonItem
    }

    /**
     * Reads trip_info_layer, creating it on first use, and passes the callback to runWhenReady
     * without running it here.
     */
    override fun runWithMap(callback: SelectionConsumer) {
        (trip_info_layer.value as BaseDarkModeActivity).runWhenReady(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNoInternetBarEnabled = true
        // The trip layout must be set before the findViewById calls below, which look up ids from
        // it.
        ActivityLayouts.setSideMenuContent(this, R.layout.trip)

        d4_2.j(findViewById<View>(R.id.trip_toolbar), 13)
        d4_2.h(findViewById<View>(R.id.sos_button), 13)
        d4_2.j(findViewById<View>(R.id.side_menu_drawer), 13)
        d4_2.j(findViewById<View>(R.id.order_creating_progress_container_panel), 7)
        d4_2.j(findViewById<View>(R.id.trip_info_content), 7)

        sideMenu = SideMenuView(this)

        (orderTrackingNotSupportedBanner.value as View).setOnClickListener(ActivityClickListener(this, 7))

        (trip_info_layer.value as BaseDarkModeActivity).setMyLocationButton(
            findViewById<ImageView>(R.id.trip_info_my_location)
        )
        val drawable = ColorDrawable(getColor(R.color.technical_1))
        (trip_info_background.value as View).setBackground(drawable)
        // getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize rounds
        // and gives at least 1 pixel for a nonzero size; for example, 10.6 px gives 10 as an
        // offset and 11 as a size.
        val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.size_M)
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.size_L)
        // This is a separate factory instance, passed with argument 8 to TripInfoPaddingSupplier
        // rather than wrapped in lazy.
        val orderHeight = TripActivityItemFactory(this, 8)
        // dimensionPixelOffset is passed twice: directly to applyMapPadding and inside
        // TripInfoPaddingSupplier together with orderHeight.
        ComposeComponents.applyMapPadding(
            trip_info_layer.value as BaseDarkModeActivity,
            dimensionPixelOffset,
            TopPaddingProvider(this, dimensionPixelSize, 4),
            TripInfoPaddingSupplier(this, dimensionPixelOffset, orderHeight)
        )
        val drawable1 = ColorDrawable(getColor(R.color.technical_1))
        (trip_info_background.value as View).setBackground(drawable1)
    }
}
