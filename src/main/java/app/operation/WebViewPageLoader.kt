/*
 * Loads either an HTML body or a URL into the web view of the hosting 3-D Secure activity, at most
 * once per loader. bind tries the load at once and registers loadContent as the activity's
 * threeDsHelper so a later call can retry. unbind clears that hook.
 */
package app.operation

import android.webkit.WebView
import app.account.AccountPresenter
import app.ui.list.Bindable
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import app.core2.CollectionUtils

class WebViewPageLoader(val host: AccountPresenter) : Bindable {

    var pageUrl: String? = null
    var pageBody: String? = null

    var loaded: Boolean = false

    fun loadContent() {
        if (loaded)
            return

        // With no host attached, this returns before loaded is set, so a later call can still
        // load.
        val listener = host.hostHolder.host as OperationListener?
        if (listener == null)
            return

        // A non-empty body takes precedence over the URL.
        if (CollectionUtils.isNotEmpty(pageBody)) {
            ((listener as Card3DSecureActivity).webView as WebView).loadData(pageBody!!, "text/html",  "utf-8")
        } else if (CollectionUtils.isNotEmpty(pageUrl)) {
            ((listener as Card3DSecureActivity).webView as WebView).loadUrl(pageUrl!!)
        }

        // This is set even when both body and URL are empty, so nothing loads after that.
        loaded = true
    }

    override fun unbind(context: Any) {
        val listener = context as OperationListener
        (listener as Card3DSecureActivity).threeDsHelper = null
    }

    override fun bind(context: Any) {
        val listener = context as OperationListener
        loadContent()
        (listener as Card3DSecureActivity).threeDsHelper = this::loadContent
    }
}
