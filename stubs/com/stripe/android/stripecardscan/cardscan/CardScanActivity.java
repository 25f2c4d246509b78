package com.stripe.android.stripecardscan.cardscan;

import android.app.Activity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Plain stand-in for the payment SDK's card scanning screen (outside code; nothing of it runs in
 * this build): the app names it as the class of the screen it starts and hands results to it. It is
 * also a coroutine scope, on the main thread, that the scan flow launches its work in
 * (androidx/lifecycle/b_2.kt:441-443).
 */
public class CardScanActivity extends Activity implements CoroutineScope {
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
