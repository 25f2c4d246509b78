/*
 * Emergency bottom sheet that sets its layout as modal content and gives the done button large
 * spacing. Its five collaborators are Lazy objects from EmergencyFactory, each created without
 * locking only when a caller reads its value.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui3.BottomSheetActivity
import app.presentation.EmergencyFactory
import app.transaction.TransactionView
import app.ui.layout.setModalContent
import com.taxif.passenger.R

class EmergencyActivity : BottomSheetActivity(),
    TransactionView {

    val emergencyViewModel = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 0))

    val locationProvider = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 1))

    val phoneDialer = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 2))

    val contactsRepository = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 3))

    @JvmField val statusFlow = lazy(LazyThreadSafetyMode.NONE, EmergencyFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setModalContent(R.layout.emergency)

        applyLargeSpacing(R.id.emergency_done)
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
