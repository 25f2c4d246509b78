package com.stripe.android.googlepaylauncher;

import compat.CompatActivity;

/**
 * Plain stand-in for the payment SDK's wallet payment method screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it. It is a
 * lifecycle owner (through compat.CompatActivity) whose scope the result handler runs on
 * (ActivityResultHandler). I() is its view model, which takes the screen's outcome.
 */
public class GooglePayPaymentMethodLauncherActivity extends CompatActivity {
    private final GooglePayPaymentMethodLauncherViewModel viewModel = new GooglePayPaymentMethodLauncherViewModel();

    public final GooglePayPaymentMethodLauncherViewModel I() {
        return viewModel;
    }

    /** Takes the result the collector hands it (ResultDispatcher, kind 10); the screen is not run here. */
    public void handleResult(Object result) {
    }
}
