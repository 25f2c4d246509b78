package com.stripe.android.googlepaylauncher;

import android.app.Activity;

/**
 * Plain stand-in for the payment SDK's wallet payment screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it. I() is its
 * view model, which takes the screen's outcome.
 */
public class GooglePayLauncherActivity extends Activity {
    private final GooglePayLauncherViewModel viewModel = new GooglePayLauncherViewModel();

    public final GooglePayLauncherViewModel I() {
        return viewModel;
    }

    /** Takes the result the collector hands it (ResultDispatcher, kind 9); the screen is not run here. */
    public void handleResult(Object result) {
    }
}
