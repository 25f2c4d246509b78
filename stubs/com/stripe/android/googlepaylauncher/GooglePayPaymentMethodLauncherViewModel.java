package com.stripe.android.googlepaylauncher;

/**
 * Plain stand-in for the payment SDK's view model behind the wallet payment method screen (outside
 * code; nothing of it runs in this build): the result handler hands the screen's outcome to its
 * resultState (ActivityResultHandler.kt:171, 174, 187).
 */
public class GooglePayPaymentMethodLauncherViewModel {
    public final ResultState resultState = new ResultState();

    /** Holds the screen's outcome. */
    public static final class ResultState {
        private Object value;

        /** The handler passes null as the expected value: the outcome is set whatever was held. */
        public synchronized boolean update(Object expected, Object value) {
            if (expected != null && !expected.equals(this.value)) {
                return false;
            }
            this.value = value;
            return true;
        }
    }
}
