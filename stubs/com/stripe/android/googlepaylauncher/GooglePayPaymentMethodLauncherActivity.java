package com.stripe.android.googlepaylauncher;

import android.app.Activity;

/**
 * Plain stand-in for the payment SDK's wallet payment method screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it.
 */
public class GooglePayPaymentMethodLauncherActivity extends Activity {
}
