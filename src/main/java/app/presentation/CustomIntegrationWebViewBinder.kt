/*
 * Loads the integration page into the activity's web view from a NamedBytes value, and ignores
 * enabled and visible calls.
 */
package app.presentation

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import screens.NamedBytes
import ui.widget.ValueControl

/**
 * Binds NamedBytes with webview
 */
class CustomIntegrationWebViewBinder(val activity: CustomIntegrationActivity) : ValueControl {

    /**
     * When bytes is present, name is requested as a POST with bytes as the body; otherwise name is
     * loaded directly. A null value fails the cast.
     */
    override fun setValue(value: Any?) = with(value as NamedBytes) {
        if (bytes != null) {
            activity.webView.postUrl(name, bytes)
        } else {
            activity.webView.loadUrl(name)
        }
    }

    override fun setEnabled(enabled: Boolean) = Unit

    override fun setVisible(visible: Boolean) = Unit
}
