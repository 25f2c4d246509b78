/*
 * Hosts a Compose screen below a toolbar and acts as an OrderController by passing image-source
 * choices and the result consumer on to one MediaPickerAction. onCreate first inflates the toolbar
 * layout, then finds the compose view inside it and sets its content. A single int state created
 * there goes both to the toolbar's back-press hook, paired with the value 1, and to the content
 * lambda, so the two share it.
 */
package com.lanviren.taxi.android.presentation.view.userinfo

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import compose.ActivityStateLambdas
import content.ActivityLambdas
import core.EnterAnimation
import app.di2.IntStateUpdater
import app.di2.ProviderFactory
import app.flow2.ForwardingConsumer
import layouts.inflateToolbar
import app.enums.ImageSourceAnimations
import app.enums.MediaPickerAction
import app.order2.OrderController
import app.permission.ImageSource
import app.presentation.LazyHostActivity
import providers.DefaultProviderFactory
import app.runtime.ComposableLambda
import state.StateFactory
import app.callbacks.ArrowPositionMapper

class UserInfoActivity : LazyHostActivity(), OrderController {

    @JvmField
    val dependency21: Any = j5_2.N(ProviderFactory(21))

    @JvmField
    val dependency22: Any = j5_2.N(ProviderFactory(22))

    @JvmField
    val dependency23: Any = j5_2.N(ProviderFactory(23))

    @JvmField
    val dependency24: Any = j5_2.N(ProviderFactory(24))

    @JvmField
    val dependency25: Any = j5_2.N(ProviderFactory(25))

    @JvmField
    val dependency26: Any = j5_2.N(ProviderFactory(26))

    @JvmField
    val dependency27: Any = j5_2.N(ProviderFactory(27))

    @JvmField
    val dependency28: Any = j5_2.N(ProviderFactory(28))

    @JvmField
    val dependency29: Any = j5_2.N(ProviderFactory(29))

    @JvmField
    val dependencyZero: Any = j5_2.N(DefaultProviderFactory(0))

    /**
     * Appearance uses the in and out animation ids for FROM_BOTTOM, and disappearance uses those
     * for TO_BOTTOM, each looked up through ArrowPositionMapper.
     */
    @JvmField
    val revealAnimator: MediaPickerAction = MediaPickerAction(
        this,
        ImageSourceAnimations(
            latLonInAppearanceAnimationId = ArrowPositionMapper.getAnimationIn(EnterAnimation.FROM_BOTTOM),
            latLonOutAppearanceAnimationId = ArrowPositionMapper.getAnimationOut(EnterAnimation.FROM_BOTTOM),
            latLonInDisappearanceAnimationId = ArrowPositionMapper.getAnimationIn(EnterAnimation.TO_BOTTOM),
            latLonOutDisappearanceAnimationId = ArrowPositionMapper.getAnimationOut(EnterAnimation.TO_BOTTOM)))

    override fun onSourceSelected(source: ImageSource) {
        revealAnimator.onSourceSelected(source)
    }

    override fun onCompleted(consumer: ForwardingConsumer) {
        // Each call replaces the consumer stored by the previous one.
        revealAnimator.resultCallback = consumer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Starts at 0, and this same state object goes to the back-press updater and to the
            // screen content below.
            val showExitConfirmationDialog = StateFactory.intStateOf(0)
            inflateToolbar(
                this,
                R.layout.compose_view_holder,
                onBackPressedIntercepted = IntStateUpdater(showExitConfirmationDialog, 1),
                inflateHeaderActionList = ComposableLambda(1519369940, ActivityLambdas(this, 19), true),
            )
            // Must run after inflateToolbar, since the compose_view holder layout is inflated
            // there.
            val composeView: ComposeView = findViewById(R.id.compose_view)
            composeView.setContent(
                ComposableLambda(1220148257, ActivityStateLambdas(13, showExitConfirmationDialog, this), true),
            )
    }

    companion object {
        const val DEFAULT_CODE = 0x0
    }
}
