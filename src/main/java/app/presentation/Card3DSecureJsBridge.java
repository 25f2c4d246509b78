/*
 * Exposes one method to JavaScript in a WebView. When the page calls it, the bridge passes an
 * ActionConsumer of kind 1 to the activity's withController.
 */
package app.presentation;

import android.webkit.JavascriptInterface;

import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity;

import app.launcher.ActionConsumer;
import ui.BaseActivity;

public final class Card3DSecureJsBridge {
    public final Card3DSecureActivity activity;

    public Card3DSecureJsBridge(final Card3DSecureActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void on3dsRequestCompleted() {
        final BaseActivity activity = this.activity;
        // Once the activity is finishing, a call from the page has no effect.
        if (!activity.isFinishing()) {
            activity.withController(new ActionConsumer(1));
        }
    }
}
