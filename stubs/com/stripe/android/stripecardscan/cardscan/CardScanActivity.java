package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Plain stand-in for the payment SDK's card scanning screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it. It is
 * also the coroutine scope that the scan flow launches its work in (androidx.lifecycle.b_2);
 * it adds nothing to the context the launch is given.
 */
public class CardScanActivity extends Activity implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
