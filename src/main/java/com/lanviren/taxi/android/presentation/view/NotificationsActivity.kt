/*
 * Notifications list screen whose onCreate only sets its layout with a toolbar. Its view model,
 * permission helper, adapter and refresh state are public Lazy objects from NotificationsFactory,
 * created without locking on the first read of value.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.flow.ListenerHost
import app.presentation.LazyTopUpBaseActivity
import app.presentation.NotificationsFactory
import app.ui.layout.setToolbar
import com.taxif.passenger.R

class NotificationsActivity : LazyTopUpBaseActivity(),
    ListenerHost {

    /**
     * Exposed as a Lazy object rather than a delegate, so other code can read value or check
     * isInitialized.
     */
    @JvmField val notificationsViewModel = lazy(LazyThreadSafetyMode.NONE, NotificationsFactory(this, 0))

    @JvmField val pushPermissionHelper = lazy(LazyThreadSafetyMode.NONE, NotificationsFactory(this, 1))

    @JvmField val listAdapter = lazy(LazyThreadSafetyMode.NONE, NotificationsFactory(this, 2))

    @JvmField val refreshState = lazy(LazyThreadSafetyMode.NONE, NotificationsFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(
            toolbarLayoutId = R.layout.notifications_list,
        )
    }

    companion object {
        /** Read (and not used) by NotificationsFactory before it builds each view binding. */
        @JvmField val stableFlags = 0
    }
}
