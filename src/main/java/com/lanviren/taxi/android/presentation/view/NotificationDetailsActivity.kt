/*
 * Activity that attaches the notification_details layout in onCreate and holds four lazily built
 * values, passing this activity and indexes 0 to 3.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle

import base.ActivityLazyInitializer
import base.BaseActivity

import ui.ContentViewHelper

import com.taxif.passenger.R

import contract.NotificationDetailsView

class NotificationDetailsActivity : BaseActivity(), NotificationDetailsView {

    // Each initializer builds its value by index on first access
    private val first: Any? by lazy(LazyThreadSafetyMode.NONE, ActivityLazyInitializer(this, 0))
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these values should first be read from one
     * thread, such as the main thread.
     */
    private val second: Any? by lazy(LazyThreadSafetyMode.NONE, ActivityLazyInitializer(this, 1))
    private val third: Any? by lazy(LazyThreadSafetyMode.NONE, ActivityLazyInitializer(this, 2))
    private val fourth: Any? by lazy(LazyThreadSafetyMode.NONE, ActivityLazyInitializer(this, 3))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Runs after super.onCreate, so the base activity is set up before the layout is attached.
        ContentViewHelper.setContentView(this, R.layout.notification_details)
    }
}
