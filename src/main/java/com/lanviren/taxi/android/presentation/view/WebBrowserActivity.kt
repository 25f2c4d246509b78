package com.lanviren.taxi.android.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import app.coroutines.ProviderFunction
import app.presentation.OnboardingJsBridge
import app.ui.layout.setActivityContent
import app.ui3.BaseActivity
import com.taxif.passenger.R

/**
 * Shows a web page; the url comes in through valueControl, and the page reports a finished
 * onboarding through the script bridge.
 */
class WebBrowserActivity : BaseActivity() {

    lateinit var webView: WebView

    @JvmField val valueControl = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 19))

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.web_browser, this, useWindowPadding = false)
        webView = findViewById(R.id.web_browser_webview)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(OnboardingJsBridge(this), "Android")
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
