/*
 * Shows a card's 3-D Secure page in a WebView and lets the page call back through a JavaScript
 * bridge named callback_3ds. The WebView is created lazily and set up in onCreate.
 * setProgressVisible shows or hides a single progress dialog that is built once, reused, and
 * cannot be cancelled.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.coroutines.ProviderFunction
import app.dialogs.TrackedProgressDialog
import app.dispatch.MappingFunction
import app.operation.OperationListener
import app.presentation.Card3DSecureJsBridge
import app.presentation.LazyTopUpBaseActivity
import app.presentation.WebViewClientHandler
import app.ui.layout.setToolbar
import com.taxif.passenger.R

class Card3DSecureActivity : LazyTopUpBaseActivity(),
    OperationListener {

    /**
     * Lazy provider; the first read, in onCreate, creates the view.
     */
    val webView by lazy(ProviderFunction(this, 14))

    val webViewClient = WebViewClientHandler(this, 0)

    var progressDialog: TrackedProgressDialog? = null

    var threeDsHelper: MappingFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(
            toolbarLayoutId = R.layout.card_3d_secure,
        )

        val value = webView as WebView
        value.webViewClient = webViewClient
        value.settings.javaScriptEnabled = true
        value.settings.domStorageEnabled = true
        // Page scripts reach the bridge's exposed methods as window.callback_3ds, which needs the
        // JavaScript setting enabled above.
        value.addJavascriptInterface(Card3DSecureJsBridge(this), "callback_3ds")
    }

    fun setProgressVisible(requestedVisible: Boolean) {
        // A show request while the activity is finishing goes to the else branch:
        // setProgressVisible(true) during finish dismisses any existing dialog instead of showing
        // one.
        if (requestedVisible && !isFinishing) {
            // The dialog is built on the first show request and kept for later calls.
            if (progressDialog == null) {
                progressDialog = TrackedProgressDialog(this).apply {
                    setMessage(getString(R.string.General_Progress))
                }
            }

            // Not cancelable, so the back key cannot dismiss the progress while work is running.
            progressDialog!!.setCancelable(false)
            progressDialog!!.hostActivity = this

            val dialog = progressDialog!!
            // Only one dialog may be shown by the activity at a time
            if (currentDialog == null) {
                if (currentDialog != null) {
                    dialog.dismiss()
                    throw RuntimeException("Dialog was not shown.")
                }
                currentDialog = dialog
                dialog.show()
            }
        } else {
            progressDialog?.dismiss()
        }
    }

}
