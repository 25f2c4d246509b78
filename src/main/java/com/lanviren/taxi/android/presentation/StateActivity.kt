/*
 * Hosts one Compose screen driven by the component's presenter, and accepts values from any thread
 * by posting them to the UI thread. onCreate stops early for a finishing activity; otherwise it
 * installs a holder layout, sets a pending finish action, and fills its ComposeView with a
 * ScreenContentFunction built from the activity, the presenter and a ClickHandler.
 */
package com.lanviren.taxi.android.presentation

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.ui3.BaseActivity
import app.callback2.DeferredTask
import app.ui7.ScreenContentFunction
import app.core6.ComposeUtils
import app.handlers.ClickHandler
import app.runtime.ComposableLambda
import app.ui.ValueBinder
import app.ui.layout.setActivityContent
import com.appsflyer.internal.n_2
import com.taxif.passenger.R

open class StateActivity :
    BaseActivity(),
    ValueBinder {

    /**
     * Compose state that starts as null.
     */
    val stateHolder = ComposeUtils.createState(null)

    override fun applyValue(value: Any?) {
        // runOnUiThread posts the DeferredTask when called from a background thread and runs it at
        // once when already on the UI thread, so the value is always handled on the UI thread.
        runOnUiThread(DeferredTask(27, this, value))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finishing activity gets no layout, finish action or Compose content.
        if (isFinishing) {
            return
        }

        setActivityContent(R.layout.compose_view_holder, this, false)

        actionHolder().pendingFinishAction = n_2(20)

        val presenter = controllerHolder.component.presenter

        val screenFactory = ClickHandler(this, 17)

        // findViewById only searches the installed content, so this lookup has to follow
        // setActivityContent.
        findViewById<ComposeView>(R.id.compose_view)
            .setContent(
                ComposableLambda(
                    -1955169898,
                    ScreenContentFunction(this, presenter, screenFactory, 0),
                    true,
                )
            )
    }

}
