/*
 * Hosts a web integration in a WebView with JavaScript, DOM storage and a bridge exposed to the
 * page as callback_delivery. Back navigation first steps through the WebView history and leaves
 * the screen only when the history is empty. The three collaborators are stored as Lazy objects,
 * so other code reads value to create them.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.webkit.WebView
import app.ui3.BaseActivity
import app.presentation.CustomIntegrationViewFactory
import app.presentation.DeliveryJsBridge
import app.presentation.WebViewClientHandler
import screens.ScreenListener
import app.ui.layout.setActivityContent
import com.taxif.passenger.R
import java.util.function.Consumer

class CustomIntegrationActivity : BaseActivity(),
    ScreenListener {

    @JvmField val integrationViewModel = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 0))

    @JvmField val headerState = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 1))

    @JvmField val sessionStore = lazy(LazyThreadSafetyMode.NONE, CustomIntegrationViewFactory(this, 2))

    private val webViewClient = WebViewClientHandler(this, 1)

    /**
     * Assigned in onCreate; any read before that, including from onNavigateBack, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    private var fileChooserCallback: Consumer<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityContent(
            R.layout.custom_integration,
            this,
            useWindowPadding = false,
        )

        webView = findViewById(R.id.custom_integration_webview)
        webView.webViewClient = webViewClient
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.addJavascriptInterface(DeliveryJsBridge(this), "callback_delivery")
    }

    override fun onNavigateBack() {
        // Example: after the page links once to a second page, the first back returns to the first
        // page, and the next back finds no history and reaches super.onNavigateBack.
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onNavigateBack()
    }

}
