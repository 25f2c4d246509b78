/*
 * Shows the customer settings screen by setting its layout when created, and holds two values
 * built on first use by ActivityInitializer with indexes 0 and 1.
 */
package com.lanviren.taxi.customer.view

import base.BaseActivity
import android.os.Bundle
import com.taxif.passenger.R
import contract.SettingsView
import util.ActivityUtils
import initializers.ActivityInitializer

class CustomerSettingsActivity : BaseActivity(), SettingsView {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The index passed to the initializer selects which value it builds
    @JvmField
    val lazyPrimary: Any = lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 0))
    /**
     * LazyThreadSafetyMode.NONE does no locking, so both lazy values must only be read from one
     * thread, such as the UI thread.
     */
    @JvmField
    val lazySecondary: Any = lazy(LazyThreadSafetyMode.NONE, ActivityInitializer(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        ActivityUtils.setContentLayout(this, R.layout.content_customer_settings)
    }
}
