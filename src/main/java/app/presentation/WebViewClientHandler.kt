package app.presentation

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity

/**
 * The web view client of the screens that show a web page, picked by type. Type 0 belongs to the
 * card's 3-D Secure screen: its progress dialog shows while a page loads and goes when the page has
 * finished. Any other type keeps every page inside the web view without further work.
 */
class WebViewClientHandler(private val activity: Activity, private val type: Int) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (type == 0) {
            (activity as Card3DSecureActivity).setProgressVisible(true)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (type == 0) {
            (activity as Card3DSecureActivity).setProgressVisible(false)
        }
    }
}
