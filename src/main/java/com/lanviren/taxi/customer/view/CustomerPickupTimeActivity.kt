/*
 * Shows the pickup time picker inside a Compose dialog frame. On screens of 360 dpi or less it
 * removes the side margins of the hour and minute wheels, and it passes the same density flag to
 * PickupTimeContent.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.base.BaseActivity
import app.customer.screens.PickupTimeFactory
import app.pickuptime.PickupTimeScreen
import app.presentation.PickupTimeContent
import app.ui.layout.ActivityLayouts
import app.userinfo.UserInfoFactory
import com.lanviren.taxi.android.view.WheelPicker
import com.taxif.passenger.R

class CustomerPickupTimeActivity : BaseActivity(), PickupTimeScreen {
    /**
     * There are eight private lazy delegates, each run only when first read. The UserInfoFactory
     * ones get only an integer, while the PickupTimeFactory ones also get this activity.
     */
    private val dateFactory by lazy(UserInfoFactory(20))
    private val hourFactory by lazy(UserInfoFactory(21))
    private val minuteFactory by lazy(UserInfoFactory(22))
    private val amPmFactory by lazy(UserInfoFactory(23))
    private val confirmFactory by lazy(UserInfoFactory(24))

    private val headerView by lazy(PickupTimeFactory(this, 0))
    private val wheelPickerHolder by lazy(PickupTimeFactory(this, 1))
    private val footerView by lazy(PickupTimeFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        isNoInternetBarEnabled = true

        ActivityLayouts.setActivityContent(R.layout.dialog_frame_composable, this, false)

        // Screens of up to 360 dpi get no side margins on the minute and hour wheels
        val is240Dpi = getResources().getDisplayMetrics().densityDpi <= 360
        // For example, 320 dpi gives true and the margins are cleared, while 480 dpi gives false
        // and the layout's margins stay.
        if (is240Dpi) {
            // Reading wheelPickerHolder here creates it. With the nullable lookup and the safe
            // casts, a missing wheel or layout params of another type leave that wheel unchanged
            // instead of throwing.
            val minutePicker = (wheelPickerHolder as View).findViewById<WheelPicker?>(R.id.date_time_wheel_min)
            val minuteLayoutParams = minutePicker?.layoutParams as? LinearLayout.LayoutParams
            minuteLayoutParams?.setMarginStart(0)
            minuteLayoutParams?.setMarginEnd(0)

            val hourPicker = (wheelPickerHolder as View).findViewById<WheelPicker?>(R.id.date_time_wheel_hour)
            val hourLayoutParams = hourPicker?.layoutParams as? LinearLayout.LayoutParams
            hourLayoutParams?.setMarginStart(0)
            hourLayoutParams?.setMarginEnd(0)
        }

        // The Compose content receives this activity and the same flag that decided the margin
        // change.
        findViewById<ComposeView>(R.id.dialog_composable_content).setContent {
            PickupTimeContent(this@CustomerPickupTimeActivity, is240Dpi)
        }
    }
}
