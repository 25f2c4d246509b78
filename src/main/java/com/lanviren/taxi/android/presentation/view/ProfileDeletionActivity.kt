/*
 * Profile deletion screen whose scrollable body and three further ComposeViews (header,
 * verification code text, confirm button) each render a different ProfileDeletionContent slice.
 * After the body is set, the window stops fitting system windows and an insets listener is
 * installed on the decor view. The deletion reasons, validator, link builder, view model,
 * repository and analytics sender are Lazy objects created on the first read of value. onPause
 * passes the activity to a_2.y before the base pause runs.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.support.v4.media.session.a_2
import androidx.compose.ui.platform.ComposeView
import app.insets.InsetsHelper
import app.maps.ListenerAdapter
import app.presentation.LazyHostActivity
import app.presentation.ProfileDeletionContent
import app.presentation.ProfileDeletionViewFactory
import app.presentation.ScreenStateFactory
import app.route3.TripCallbacks
import app.runtime.ComposableLambda
import app.ui.layout.setScrollableToolbar
import app.window.IdGenerator
import com.taxif.passenger.R

class ProfileDeletionActivity : LazyHostActivity(),
    TripCallbacks {

    @JvmField val deletionReasons = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(11))

    @JvmField val confirmationCodeValidator = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(12))

    @JvmField val termsLinkBuilder = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(13))

    @JvmField val deletionViewModel = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 0))

    @JvmField val deletionRepository = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionViewFactory(this, 1))

    @JvmField val analyticsSender = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // findViewById below only finds views in the installed content, so this call has to come
        // first.
        setScrollableToolbar(
            toolbarLayoutId = R.layout.profile_deletion,
            contentScrollViewId = R.id.profile_deletion_scroll_view,
            contentView = ComposableLambda(
                582297813,
                ProfileDeletionContent(this, 0),
                true,
            ),
        )

        // The window stops fitting system windows here, and the next line installs the listener
        // that receives the decor view's insets.
        IdGenerator.setFitsSystemWindows(window, false)
        InsetsHelper.setInsetsListener(window.decorView, ListenerAdapter(this, 13))

        findViewById<ComposeView>(R.id.profile_deletion_header)
            .setContent(
                ComposableLambda(
                    432944040,
                    ProfileDeletionContent(this@ProfileDeletionActivity, 4),
                    true,
                )
            )

        findViewById<ComposeView>(R.id.profile_deletion_verification_code_text)
            .setContent(
                ComposableLambda(
                    1759650143,
                    ProfileDeletionContent(this@ProfileDeletionActivity, 5),
                    true,
                )
            )

        findViewById<ComposeView>(R.id.profile_deletion_confirm_button)
            .setContent(
                ComposableLambda(
                    865715232,
                    ProfileDeletionContent(this@ProfileDeletionActivity, 6),
                    true,
                )
            )

    }

    override fun onPause() {
        // Called before super.onPause, so it runs while the activity has not yet finished pausing.
        a_2.y(this)

        super.onPause()
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
