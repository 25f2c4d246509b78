package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.google.android.gms.internal.measurement.j5_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.coroutines.ProviderFunction
import app.presentation.ScreenStateFactory
import app.presentation.SignInStatusContent
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import com.taxif.passenger.R

/**
 * The sign-in status screen: eight text, toggle and label states and the mode, drawn by
 * SignInStatusContent; the presenter reaches the same states through the field names it reads.
 */
class SignInStatusActivity : BaseActivity() {

    @JvmField val titleTextState = j5_2.N(ScreenStateFactory(15))
    @JvmField val subtitleTextState = j5_2.N(ScreenStateFactory(16))
    @JvmField val messageTextState = j5_2.N(ScreenStateFactory(17))
    @JvmField val toggleState = j5_2.N(ScreenStateFactory(18))
    @JvmField val hintTextState = j5_2.N(ScreenStateFactory(19))
    @JvmField val primaryLabelState = j5_2.N(ScreenStateFactory(20))
    @JvmField val secondaryLabelState = j5_2.N(ScreenStateFactory(21))
    @JvmField val footerTextState = j5_2.N(ScreenStateFactory(22))
    @JvmField val modeState = mutableStateOf<Any?>(null)

    @JvmField val titleField = titleTextState
    @JvmField val detailsField = subtitleTextState
    @JvmField val messageField = messageTextState
    @JvmField val notificationToggle = toggleState
    @JvmField val phoneField = hintTextState
    @JvmField val countryLabel = primaryLabelState
    @JvmField val stateLabel = secondaryLabelState
    @JvmField val countryField = footerTextState
    @JvmField val statusBinder = j5_2.N(ProviderFunction(this, 16))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.dialog_frame_composable, this, useWindowPadding = false)
        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(ComposableLambda(-1163519082, SignInStatusContent(this, 0), true))
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
