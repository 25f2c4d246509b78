/*
 * Exposes one method to page JavaScript in the web browser activity. Unless the activity is
 * finishing, that method runs an ActionConsumer built with 4 through withController.
 */
package app.presentation;

import android.webkit.JavascriptInterface;

import app.launcher.ActionConsumer;
import app.ui3.BaseActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;

public final class OnboardingJsBridge {
    public final WebBrowserActivity activity;

    public OnboardingJsBridge(WebBrowserActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onOnboardingRequestCompleted() {
        BaseActivity activity = this.activity;
        // The isFinishing check keeps the action from being sent to an activity that is already
        // closing. WebView invokes this method on its own background thread.
        if (!activity.isFinishing()) {
            activity.withController(new ActionConsumer(4));
        }
    }
}
