package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.google.android.gms.internal.measurement.j5_2
import androidx.compose.ui.platform.ComposeView
import app.coroutines.ProviderFunction
import app.presentation.ScreenStateFactory
import app.presentation.ViewImageContent
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import com.taxif.passenger.R

/**
 * Shows one image full screen, with its state badge drawn by ViewImageContent.
 */
class ViewImageActivity : BaseActivity() {

    @JvmField val imageState = j5_2.N(ScreenStateFactory(27))
    @JvmField val imageWidget = j5_2.N(ProviderFunction(this, 18))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.view_image, this, useWindowPadding = false)
        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(ComposableLambda(-152958338, ViewImageContent(this, 0), true))
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
