package com.stripe.android.googlepaylauncher;

/**
 * Plain stand-in for the payment SDK's view model behind the wallet payment method screen (outside
 * code; nothing of it runs in this build): the result handler (ActivityResultHandler) hands the
 * screen's outcome to its resultState.
 */
public class GooglePayPaymentMethodLauncherViewModel {
    public final ResultState resultState = new ResultState();

    /** Holds the screen's outcome. */
    public static final class ResultState {
        private Object value;

        /** Sets the outcome (the handler always passes null as expected). */
        public void update(Object expected, Object value) {
            this.value = value;
        }
    }
}
