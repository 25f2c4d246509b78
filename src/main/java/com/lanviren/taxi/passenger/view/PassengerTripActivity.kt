/*
 * Hosts the live trip screen on a map layout. onCreate turns on edge-to-edge drawing and applies
 * window-inset padding or margin to five views. It then creates the TripHelper, wires the help
 * button, links the map to an image view and joins the map's panel offsets to two listeners. Most
 * child views are lazy values keyed by an index into TripViewInitializer, so each one is looked up
 * on first read. tripPanel(), fareView() and statusView() cast those values to their concrete
 * types, and getMapAsync forwards its callback to the map view.
 */
package com.lanviren.taxi.passenger.view

import base.TripBaseActivity
import base.TripClickListener
import base.TripMapView
import helper.TripHelper
import insets.InsetsHelper
import map.TripMapCallback
import trip.TripMapHost
import ui.ContentViews
import util.ViewUtils
import views.FareView
import views.StatusView
import views.TripOffsetListener
import views.TripOptions
import views.TripPanel
import views.TripPanelListener
import views.TripViewInitializer
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

class PassengerTripActivity: TripBaseActivity(),
    TripMapHost
{

    val toolbarView = ViewUtils.lazyValue(TripViewInitializer(this, 0))

    val statusBackgroundView = ViewUtils.lazyValue(TripViewInitializer(this, 17))

    val statusTitleView = ViewUtils.lazyValue(TripViewInitializer(this, 18))

    val driverView = ViewUtils.lazyValue(TripViewInitializer(this, 1))

    val vehicleView = ViewUtils.lazyValue(TripViewInitializer(this, 2))

    val routeView = ViewUtils.lazyValue(TripViewInitializer(this, 3))

    val paymentView = ViewUtils.lazyValue(TripViewInitializer(this, 4))

    val actionsView = ViewUtils.lazyValue(TripViewInitializer(this, 5))

    val statusViewLazy = ViewUtils.lazyValue(TripViewInitializer(this, 6))

    val fareViewLazy = ViewUtils.lazyValue(TripViewInitializer(this, 7))

    val tripPanelLazy = ViewUtils.lazyValue(TripViewInitializer(this, 9))

    val cancelButton = ViewUtils.lazyValue(TripViewInitializer(this, 11))

    val callButton = ViewUtils.lazyValue(TripViewInitializer(this, 12))

    val chatButton = ViewUtils.lazyValue(TripViewInitializer(this, 13))

    val helpButton = ViewUtils.lazyValue(TripViewInitializer(this, 14))

    val backgroundView = ViewUtils.lazyValue(TripViewInitializer(this, 15))

    val mapView = ViewUtils.lazyValue(TripViewInitializer(this, 16))

    val tripOptions = TripOptions().also { tripOptions ->
        tripOptions.isEnabled = true
    }

    // Throws ClassCastException if the value produced for index 9 is not a TripPanel; the two
    // accessors below fail the same way for their own types.
    fun tripPanel(): TripPanel = tripPanelLazy.value as TripPanel

    fun fareView(): FareView = fareViewLazy.value as FareView

    fun statusView(): StatusView = statusViewLazy.value as StatusView

    override fun getMapAsync(callback: TripMapCallback) {
        (mapView.value as TripMapView).getMapAsync(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        isEdgeToEdge = true
        ContentViews.setMapContentView(this, 2131558630)


        // The second argument is 13 for these three views and 7 for the next two; how it is used
        // lies in InsetsHelper, so keep each value paired with its view when editing.
        InsetsHelper.applyPadding(findViewById(2131363165), 13)

        InsetsHelper.applyMargin(findViewById(2131362909), 13)

        InsetsHelper.applyPadding(findViewById(2131362880), 13)

        InsetsHelper.applyPadding(findViewById(2131362596), 7)

        InsetsHelper.applyPadding(findViewById(2131363104), 7)


        tripHelper = TripHelper(this)


        (helpButton.value as View).setOnClickListener(TripClickListener(this, 2))


        (mapView.value as TripMapView).setImageView(findViewById<ImageView>(2131363132))

        (backgroundView.value as View).background = ColorDrawable(getColor(2131100642))

        // padding comes from getDimensionPixelOffset, which truncates. bottomOffset comes from
        // getDimensionPixelSize, which rounds and gives at least 1 px for a nonzero size. padding
        // feeds both the map offsets and TripOffsetListener.
        resources.getDimensionPixelOffset(2131166061).let { padding ->

            resources.getDimensionPixelSize(2131166060).let { bottomOffset ->

                val tripViewInitializer = TripViewInitializer(this, 8)

                // The initializer for index 8 is not kept as a property here; only the offset
                // listener receives it, together with the same padding passed to the map.
                ViewUtils.bindPanelOffsets(mapView.value as TripMapView, padding,
                    TripPanelListener(
                        this,
                        bottomOffset,
                        2
                    ), TripOffsetListener(this, padding, tripViewInitializer))

            }

        }

        (backgroundView.value as View).also {
            it.background = ColorDrawable(getColor(2131100642))
        }

    }

}
