/*
 * Exposes one method to page JavaScript. Unless the activity is already finishing, that method
 * runs an ActionConsumer built with 2 through the activity's withController.
 */
package app.presentation;

import android.webkit.JavascriptInterface;

import app.launcher.ActionConsumer;
import app.ui3.BaseActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

public final class DeliveryJsBridge {
    public final CustomIntegrationActivity activity;

    public DeliveryJsBridge(CustomIntegrationActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onDeliveryCompleted() {
        BaseActivity activity = this.activity;
        if (!activity.isFinishing()) {
            activity.withController(new ActionConsumer(2));
        }
    }
}
