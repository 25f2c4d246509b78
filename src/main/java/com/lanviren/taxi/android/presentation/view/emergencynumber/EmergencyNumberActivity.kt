/*
 * Builds the emergency-number screen as Compose content hosted inside a toolbar layout. In
 * onCreate, one IntCounter starting at 0 is wrapped in a DispatchFunction1 for the toolbar and is
 * also passed to ScreenContent, so the toolbar and the screen content work on the same counter.
 * The seven provider fields are declared with ProviderFactory indices 8 to 14, in declaration
 * order.
 */
package com.lanviren.taxi.android.presentation.view.emergencynumber

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import content.ScreenContent
import app.coroutines.DispatchFunction1
import app.dispatch3.LambdaDispatcher
import app.permission.ImageSource
import app.ui.layout.ActivityLayouts
import paymentscreen.PaymentScreenContract
import app.presentation.LazyHostActivity
import providers.ProviderFactory
import app.runtime.ComposableLambda
import app.core6.IntCounter

class EmergencyNumberActivity : LazyHostActivity(), PaymentScreenContract {

    val lazyRouter = j5_2.N(ProviderFactory(8))
    val lazyNavigator = j5_2.N(ProviderFactory(9))
    val lazyLogger = j5_2.N(ProviderFactory(10))
    val lazyTracker = j5_2.N(ProviderFactory(11))
    val lazyFormatter = j5_2.N(ProviderFactory(12))
    val lazyValidator = j5_2.N(ProviderFactory(13))
    val lazyStorage = j5_2.N(ProviderFactory(14))

    override fun onSourceSelected(provider: ImageSource) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is already finishing, onCreate returns before the toolbar or the
        // Compose content is created, so neither exists in that case.
        if (isFinishing) {
            return
        }

        // The same instance goes to stepDispatch and to ScreenContent below, so both see one
        // shared value that starts at 0.
        val currentStep = IntCounter(0)
        val stepDispatch = DispatchFunction1(currentStep, 28)
        val toolbarDispatcher = LambdaDispatcher(this, 6)

        ActivityLayouts.inflateToolbar(
            this,
            R.layout.compose_view_holder,
            false,
            0,
            stepDispatch,
            ComposableLambda(411482107, toolbarDispatcher, true),
            6
        )

        // This lookup runs only after inflateToolbar has been given compose_view_holder, which is
        // the layout expected to hold compose_view.
        val composeView = findViewById<ComposeView>(R.id.compose_view)
        val content = ScreenContent(6, currentStep, this)
        composeView.setContent(ComposableLambda(-598885170, content, true))
    }

    companion object {
        const val defaultFlags = 0
    }
}
