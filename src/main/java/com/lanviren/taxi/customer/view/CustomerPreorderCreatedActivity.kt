/*
 * Shows the preorder-created screen. onCreate sets the preorder_created layout and puts waypoint
 * drawables on the pickup and dropoff icons, both sized by size_M. The ten view fields are private
 * lazy delegates from PreorderViewFactory, built from this activity and an integer, and each is
 * created only when first read.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseActivity
import app.customer.screens.PreorderViewFactory
import app.drawables.WaypointSpec
import app.presenter.TicketScreen
import app.ui.layout.ActivityLayouts
import com.google.android.gms.internal.measurement.d4_2
import com.taxif.passenger.R

class CustomerPreorderCreatedActivity : BaseActivity(), TicketScreen {
    private val headerView by lazy(PreorderViewFactory(this, 0))
    private val titleView by lazy(PreorderViewFactory(this, 1))
    private val subtitleView by lazy(PreorderViewFactory(this, 2))
    private val detailsView by lazy(PreorderViewFactory(this, 3))
    private val statusView by lazy(PreorderViewFactory(this, 4))
    private val footerView by lazy(PreorderViewFactory(this, 5))
    private val buttonView by lazy(PreorderViewFactory(this, 6))
    private val progressView by lazy(PreorderViewFactory(this, 7))
    private val closeView by lazy(PreorderViewFactory(this, 8))
    private val infoView by lazy(PreorderViewFactory(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setActivityContent(R.layout.preorder_created, this, false)

        // Each icon gets its own d4_2.C call with the same size resource, so pickup and dropoff
        // differ only in their WaypointSpec: A for pickup, B for dropoff.
        findViewById<AppCompatImageView>(R.id.preorder_created_pickup_icon).setImageDrawable(d4_2.C(WaypointSpec.A, this, R.dimen.size_M))
        findViewById<AppCompatImageView>(R.id.preorder_created_dropoff_icon).setImageDrawable(d4_2.C(WaypointSpec.B, this,
                        R.dimen.size_M))
    }
}
