/*
 * Loads a URL string into the browser activity's web view. A null value is ignored, and any
 * non-String value fails the cast and throws.
 */
package app.presentation

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import ui.widget.ValueControl

/**
 * Binds url to [WebBrowserActivity]
 */
class WebBrowserUrlBinder(private val activity: WebBrowserActivity) : ValueControl {

    override fun setValue(value: Any?) {
        (value as String?)?.let { url ->
            activity.webView.loadUrl(url)
        }
    }

    /**
     * Enabled and visible state are never applied to the web view.
     */
    override fun setEnabled(enabled: Boolean) = Unit

    override fun setVisible(visible: Boolean) = Unit
}
