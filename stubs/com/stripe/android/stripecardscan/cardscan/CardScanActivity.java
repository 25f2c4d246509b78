package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;

/**
 * Plain stand-in for the payment SDK's card scanning screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it.
 */
public class CardScanActivity extends Activity {
}
