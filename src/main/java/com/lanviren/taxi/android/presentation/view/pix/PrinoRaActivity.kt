/*
 * Shows the Prino Ra details screen, using the pix_details layout with a toolbar. Twelve fields
 * are built from PrinoRaViewFactory with indices 0 to 11, each passing this activity. All of them
 * except lazyType and lazyFee carry @JvmField. onCreate reads none of the fields and only attaches
 * the layout.
 */
package com.lanviren.taxi.android.presentation.view.pix

import android.os.Bundle
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.form.FormHost
import app.ui.layout.ActivityLayouts
import app.pix.PrinoRaViewFactory
import app.presentation.LazyTopUpBaseActivity

class PrinoRaActivity : LazyTopUpBaseActivity(), FormHost {

    /**
     * Indices don't follow declaration order. lazyTitle is 0, lazyId through lazyFee are 1 to 4, and
     * the rest are 5 to 11. Keep each field with its index.
     */
    @JvmField val lazyTitle = j5_2.N(PrinoRaViewFactory(this, 0))
    /**
     * lazyType starts the block of indices 5 to 11, which runs through lazyCopyButton.
     */
    val lazyType = j5_2.N(PrinoRaViewFactory(this, 5))
    @JvmField val lazyName = j5_2.N(PrinoRaViewFactory(this, 6))
    @JvmField val lazyAmount = j5_2.N(PrinoRaViewFactory(this, 7))
    @JvmField val lazyDate = j5_2.N(PrinoRaViewFactory(this, 8))
    @JvmField val lazyStatus = j5_2.N(PrinoRaViewFactory(this, 9))
    @JvmField val lazyShareButton = j5_2.N(PrinoRaViewFactory(this, 10))
    @JvmField val lazyCopyButton = j5_2.N(PrinoRaViewFactory(this, 11))

    @JvmField val lazyId = j5_2.N(PrinoRaViewFactory(this, 1))
    @JvmField val lazyBank = j5_2.N(PrinoRaViewFactory(this, 2))
    @JvmField val lazyNote = j5_2.N(PrinoRaViewFactory(this, 3))
    val lazyFee = j5_2.N(PrinoRaViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(
            activity = this,
            layoutId = R.layout.pix_details,
        )
    }

    companion object {
        const val defaultFlags = 0
    }
}
