/*
 * Address-selection screen: a LazyTopUpBaseActivity implementing SelectAddressScreen. Its five
 * view fields are lazy delegates over SelectAddressViewInitializer with indices 0 to 4, and each
 * is built on first read. onCreate returns early if the activity is already finishing; otherwise
 * it installs R.layout.select_address with a toolbar.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.SelectAddressViewInitializer
import selectaddress.SelectAddressScreen

class SelectAddressActivity : LazyTopUpBaseActivity(), SelectAddressScreen {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these fields must be read from a single thread,
     * the one that works with the activity's views.
     */
    private val selectAddressMapView by lazy(LazyThreadSafetyMode.NONE, SelectAddressViewInitializer(this, 0))
    private val selectAddressInputPanelWrapper by lazy(LazyThreadSafetyMode.NONE, SelectAddressViewInitializer(this, 1))
    private val inputFieldsStatesScope by lazy(LazyThreadSafetyMode.NONE, SelectAddressViewInitializer(this, 2))

    private val selectAddressInputPanel by lazy(LazyThreadSafetyMode.NONE, SelectAddressViewInitializer(this, 3))
    private val selectAddressListView by lazy(LazyThreadSafetyMode.NONE, SelectAddressViewInitializer(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked after super.onCreate. If the activity is already finishing at that point, no
        // layout or toolbar is installed.
        if (isFinishing) return

        ActivityLayouts.setToolbar(this, R.layout.select_address)
    }

    companion object {
        @JvmField val defaultValue = 0
    }
}
