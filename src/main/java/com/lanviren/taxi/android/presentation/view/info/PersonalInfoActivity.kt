/*
 * Runs the personal-info screen as Compose content inside a toolbar layout, with two
 * MediaPickerAction controllers for choosing images. onCreate first calls setUpProgressDialog,
 * which runs super.onCreate and points dialogController's result at a DispatchConsumer. It then
 * inflates the toolbar around an IntState, hides the soft keyboard and sets the Compose content.
 * The two ImageSourceScreen calls, onSourceSelected and onCompleted, go to transitionController,
 * not dialogController. Last, the email and name fields are resolved as RequestHandler and
 * register request codes 6 and 7 with ActivityAction callbacks.
 */
package com.lanviren.taxi.android.presentation.view.info

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import app.callbacks.ArrowPositionMapper
import app.callbacks.RectangleShape
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.core.DispatchConsumer
import content.ScreenContent
import app.dialogs.TrackedProgressDialog
import app.dispatch3.LambdaDispatcher
import app.permission.ImageSource
import app.permission.ImageSourceScreen
import app.ui.layout.ActivityLayouts
import app.enums.ImageSourceAnimations
import app.enums.MediaPickerAction
import app.flow2.ForwardingConsumer
import app.di2.ActivityAction
import personalinfo.InfoFieldProvider
import app.di2.IntStateUpdater
import app.presentation.LazyHostActivity
import app.payment.profile.PersonalInfoView
import providers.ProviderFactory
import requests.RequestHandler
import app.runtime.ComposableLambda
import app.core6.ComposeUtils
import app.animation.EnterAnimation

class PersonalInfoActivity : LazyHostActivity(), PersonalInfoView, ImageSourceScreen {

    /**
     * Built with 512 and 512, a CIRCLE shape and slide-from-bottom and slide-to-bottom animations.
     * The only thing set on it is its resultCallback, in setUpProgressDialog.
     */
    val dialogController = MediaPickerAction(
        this,
        512,
        512,
        RectangleShape.CIRCLE,
        ImageSourceAnimations(
            ArrowPositionMapper.enterAnimRes(EnterAnimation.FROM_BOTTOM),
            ArrowPositionMapper.exitAnimRes(EnterAnimation.FROM_BOTTOM),
            ArrowPositionMapper.enterAnimRes(EnterAnimation.TO_BOTTOM),
            ArrowPositionMapper.exitAnimRes(EnterAnimation.TO_BOTTOM),
        )
    )

    /**
     * lazyEmail and lazyName come from InfoFieldProvider 0 and 1, and onCreate casts them to
     * RequestHandler. The ProviderFactory fields use indices 25 to 29, which are not in
     * declaration order.
     */
    val lazyPhone = j5_2.N(ProviderFactory(27))
    val lazyAddress = j5_2.N(ProviderFactory(28))
    val lazyBirthDate = j5_2.N(ProviderFactory(29))
    val lazyEmail = j5_2.N(InfoFieldProvider(0))
    val lazyName = j5_2.N(InfoFieldProvider(1))
    val lazyAvatar = j5_2.N(ProviderFactory(25))
    val lazyDocument = j5_2.N(ProviderFactory(26))

    /**
     * Uses the same four bottom animations as dialogController but takes no size or shape
     * arguments. It receives both the chosen image source and the result callback from the
     * overrides below.
     */
    val transitionController = MediaPickerAction(
        this,
        ImageSourceAnimations(
            ArrowPositionMapper.enterAnimRes(EnterAnimation.FROM_BOTTOM),
            ArrowPositionMapper.exitAnimRes(EnterAnimation.FROM_BOTTOM),
            ArrowPositionMapper.enterAnimRes(EnterAnimation.TO_BOTTOM),
            ArrowPositionMapper.exitAnimRes(EnterAnimation.TO_BOTTOM),
        )
    )

    override fun onSourceSelected(provider: ImageSource) {
        transitionController.selectSource(provider)
    }

    /**
     * Each call replaces the stored callback, so only the most recent consumer receives the
     * result.
     */
    override fun onCompleted(consumer: ForwardingConsumer) {
        transitionController.resultCallback = consumer
    }

    /**
     * This method calls super.onCreate itself. onCreate must therefore call it first and must not
     * call super.onCreate a second time.
     */
    fun setUpProgressDialog(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogController.resultCallback = DispatchConsumer(this, 10)
        // setCancelable(false) stops the user from dismissing the dialog with back or an outside
        // tap. The dialog shows the General_Progress string.
        TrackedProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.General_Progress))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpProgressDialog(savedInstanceState)
        // The IntState starts at 0. It goes both to stateUpdater for the toolbar and to
        // ScreenContent, so both share one value.
        val messageResId = ComposeUtils.createIntState(0)
        val stateUpdater = IntStateUpdater(messageResId, 0)
        val toolbarDispatcher = LambdaDispatcher(this, 12)

        ActivityLayouts.inflateToolbar(
            this,
            R.layout.compose_view_holder,
            true,
            0,
            stateUpdater,
            ComposableLambda(53462101, toolbarDispatcher, true),
            4,
        )

        // Asks the window to keep the soft keyboard hidden when the screen opens, even though the
        // content may contain input fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val composeView = findViewById<ComposeView>(R.id.compose_view)
        val content = ScreenContent(8, messageResId, this)
        composeView.setContent(ComposableLambda(741380898, content, true))

        ((lazyEmail as Lazy<*>).value as RequestHandler).register(6, ActivityAction(this, 0))
        ((lazyName as Lazy<*>).value as RequestHandler).register(7, ActivityAction(this, 1))
    }

    companion object {
        const val defaultFlags = 0
    }
}
