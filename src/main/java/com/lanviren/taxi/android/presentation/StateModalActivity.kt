package com.lanviren.taxi.android.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.taxif.passenger.R
import modalhost.StateModalHost
import layout.ActivityLayoutUtil
import base.BaseStateActivity
import animation.ExitAnimation
import modalcontent.StateModalContent

open class StateModalActivity : BaseStateActivity(), StateModalHost {

    val modalState = mutableStateOf<Any?>(null)
    val dismissRequested = mutableStateOf(false)

    final override fun updateState(state: Any) {
        // Compose state is written on the UI thread, so any thread may push a new state.
        runOnUiThread { modalState.value = state }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finishing activity sets no content; the !! below throws if modalStateController is
        // null.
        if (isFinishing) return
        stateModalCreated = true
        // Draw behind a transparent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        ActivityLayoutUtil.setContentView(R.layout.state_modal, this, false)
        val config = modalStateController!!.dependencies.config
        val onDismiss = { finishWithAnimation(ExitAnimation.FADE) }
        findViewById<ComposeView>(R.id.state_modal_compose_view).setContent {
            StateModalContent(
                config = config,
                callback = onDismiss
            )
        }
    }

    final override fun finishWithAnimation(exitAnim: ExitAnimation) {
        // Dismissal goes to the modal content only when the controller is showing and a state has
        // arrived; otherwise fade out at once.
        if ((modalStateController?.isShowing == true && modalState.value != null)) {
            // Block touches and let the modal content dismiss itself
            if (!isDestroyed) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                dismissRequested.value = true
            }
        } else {
            finishWithFade()
        }
    }

    fun finishWithFade() {
        super.finishWithAnimation(ExitAnimation.FADE)
        // Touches are blocked so no input reaches the screen while it closes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        finishActivity()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
