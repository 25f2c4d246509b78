/*
 * Runs the order summary screen. onCreate sets the layout, draws the pickup and destination
 * waypoint icons, gives the map controller its my-location button, and binds the map controller to
 * two padding callbacks. It also configures the services RecyclerView with spacing and
 * smooth-scroll helpers. Views and helpers are lazy values from OrderSummaryFactory, built from
 * this activity and an integer. servicesListStateHandler links the lifecycle: onCreate wraps the
 * services list in it, and onPause uses it to halt a scroll still in progress and post a
 * ListStateRestorer.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.callback2.WorkTask
import app.customer.screens.AlignedSmoothScroller
import app.customer.screens.ListSpacingDecoration
import app.customer.screens.OrderSummaryFactory
import app.customer.screens.OrderSummaryMapPaddingCallback
import app.customer.screens.SmoothScrollOnIdleListener
import app.customer.screens.SmoothScrollTouchListener
import app.display.ComposeComponents
import app.drawables.WaypointSpec
import app.liststate.ListStateRestorer
import app.ui7.BaseDarkModeActivity
import app.map.overlay.SelectionConsumer
import app.presentation2.CustomerScreen
import app.ui.layout.ActivityLayouts
import app.userinfo.UserInfoFactory
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.material.datepicker.j_2
import com.taxif.passenger.R

class CustomerOrderSummaryActivity : BaseActivity(), CustomerScreen {

    /**
     * Public fields typed Any hold Lazy objects, so outside code must cast them and read .value.
     * The private delegated fields return the value directly.
     */
    @JvmField val pickupIcon: Any = lazy(OrderSummaryFactory(this, 0))
    private val setDestinationIcon by lazy(OrderSummaryFactory(this, 2))
    @JvmField val spacerItem: Any = lazy(OrderSummaryFactory(this, 6))
    private val bottomSheetView by lazy(OrderSummaryFactory(this, 7))
    @JvmField val firstLabel: Any = lazy(OrderSummaryFactory(this, 8))
    @JvmField val secondLabel: Any = lazy(OrderSummaryFactory(this, 9))
    val setDestinationItemViewLazy = lazy(OrderSummaryFactory(this, 10))
    private val totalPriceView by lazy(OrderSummaryFactory(this, 12))
    val addressCellViewLazy = lazy(OrderSummaryFactory(this, 13))
    @JvmField val thirdLabel: Any = lazy(OrderSummaryFactory(this, 14))
    @JvmField val firstText: Any = lazy(OrderSummaryFactory(this, 11))
    @JvmField val recyclerList: Any = lazy(OrderSummaryFactory(this, 15))
    /**
     * This is the only delegate built by UserInfoFactory, and it receives no activity reference.
     */
    private val userInfoFactory by lazy(UserInfoFactory(18))
    val timeWidgetViewLazy = lazy(OrderSummaryFactory(this, 16))
    @JvmField val secondText: Any = lazy(OrderSummaryFactory(this, 17))

    @JvmField val timeStyler: Any = lazy(OrderSummaryFactory(this, 18))
    @JvmField val image: Any = lazy(OrderSummaryFactory(this, 19))
    @JvmField val thirdText: Any = lazy(OrderSummaryFactory(this, 20))
    @JvmField val selectedTextItem: Any = lazy(OrderSummaryFactory(this, 21))
    @JvmField val statusTextView: Any = lazy(OrderSummaryFactory(this, 1))
    @JvmField val fourthText: Any = lazy(OrderSummaryFactory(this, 3))
    @JvmField val textBinding: Any = lazy(OrderSummaryFactory(this, 4))

    /**
     * Created eagerly during construction with this activity, unlike the lazy fields.
     */
    private val workTask = WorkTask(this)
    /**
     * Assigned in onCreate and read in onPause. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var servicesListStateHandler: j_2

    /**
     * The first call creates bottomSheetView. The cast throws ClassCastException if the factory's
     * value is not a View.
     */
    fun getBottomSheetView(): View {
        return (this.bottomSheetView as View)
    }

    private val mapController
            by lazy(OrderSummaryFactory(this, 5))

    override fun onAttach(consumer: SelectionConsumer) {
        (mapController as BaseDarkModeActivity).runWhenReady(consumer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        isNoInternetBarEnabled = true

        ActivityLayouts.setActivityContent(R.layout.order_summary, this, false)

        val toolbar: View = findViewById(R.id.order_summary_toolbar)
        d4_2.j(toolbar, 13)
        val content: View = findViewById(R.id.order_summary_content)
        d4_2.j(content, 7)

        findViewById<AppCompatImageView>(R.id.order_summary_pickup_icon)
            .setImageDrawable(d4_2.C(WaypointSpec.A, this, R.dimen.size_M))
        val setDestinationIconView = findViewById<AppCompatImageView>(R.id.order_summary_set_destination_icon)
        // The same WaypointSpec.B is used for both the set-destination icon and the destination
        // icon, at size_M. Pickup uses WaypointSpec.A.
        val destinationSpec = WaypointSpec.B
        setDestinationIconView.setImageDrawable(d4_2.C(destinationSpec, this, R.dimen.size_M))
        findViewById<AppCompatImageView>(R.id.order_summary_destination_icon)
            .setImageDrawable(d4_2.C(destinationSpec, this, R.dimen.size_M))
        (mapController as BaseDarkModeActivity).setMyLocationButton(findViewById<ImageView>(R.id.order_summary_my_location))

        val servicesList = findViewById<RecyclerView>(R.id.order_summary_services)!!
        // The idle scroll listener and the touch listener share this one smoothScroller instance.
        val smoothScroller = AlignedSmoothScroller(servicesList, 0)
        servicesList.addItemDecoration(ListSpacingDecoration(resources))
        servicesList.addOnScrollListener(SmoothScrollOnIdleListener(smoothScroller))
        servicesList.addOnItemTouchListener(SmoothScrollTouchListener(servicesList, smoothScroller))
        servicesListStateHandler = j_2(servicesList)

        // getDimensionPixelOffset truncates while getDimensionPixelSize rounds. For example, a
        // size_M of 11.7 px gives padding 11, and a size_L of 15.6 px gives transition 16.
        val padding = resources.getDimensionPixelOffset(R.dimen.size_M)
        val transition = resources.getDimensionPixelSize(R.dimen.size_L)

        // The first callback gets the size_L transition with 0, and the second gets the size_M
        // padding with 1. The same padding is also passed as bind's second argument.
        ComposeComponents.bind(
            mapController as BaseDarkModeActivity,
            padding,
            OrderSummaryMapPaddingCallback(this, transition, 0),
            OrderSummaryMapPaddingCallback(this, padding, 1)
        )
    }

    override fun onPause() {
        super.onPause()
        val handler = servicesListStateHandler
        val recyclerView = handler.b as RecyclerView
        // Stop a running scroll and restore the saved list state once it has settled
        if (recyclerView.scrollState != 0 && handler.c != null) {
            recyclerView.stopScroll()
            recyclerView.post(ListStateRestorer(handler, 10))
        }
    }
}
