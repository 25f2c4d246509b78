package com.stripe.android.googlepaylauncher;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Plain stand-in for the payment SDK's view model behind the wallet payment screen (outside code;
 * nothing of it runs in this build): the result handler (ActivityResultHandler) hands the screen's
 * outcome to updateResult and runs the payment flow in its scope (g1_2.i) with its workContext,
 * which adds nothing to that scope's context.
 */
public class GooglePayLauncherViewModel extends ViewModel {
    public final CoroutineContext workContext = EmptyCoroutineContext.INSTANCE;
    private Object result;

    /** Sets the outcome. */
    public void updateResult(Object result) {
        this.result = result;
    }
}
