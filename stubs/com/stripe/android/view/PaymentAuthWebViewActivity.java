package com.stripe.android.view;

import android.app.Activity;
import android.widget.ProgressBar;

/**
 * Plain stand-in for the payment SDK's authentication web page screen (outside code; no page is
 * shown in this build): binding holds its views, of which the app hides the progress bar once the
 * page has loaded.
 */
public class PaymentAuthWebViewActivity extends Activity {
    public final Binding binding = new Binding();

    /** The screen's views. */
    public static final class Binding {
        public ProgressBar progressBar;
    }
}
