/*
 * Adapts the platform OnBackInvokedCallback to one of four handlers held in target, chosen by
 * kind. Kind 0 invokes a BackAction, kind 1 calls an ActivityDelegate's handleBack and kind 2 runs
 * a Runnable. Any other kind invokes a Kotlin Function0. Only the Function0 branch checks for
 * null; the other branches cast and call directly.
 */
package app.ui2;

import android.window.OnBackInvokedCallback;

import app.delegate.ActivityDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Lambda wrapper for {@link OnBackInvokedCallback}.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                {
                    ((BackAction) this.target).invoke();
                    return;
                }
            case 1:
                {
                    ((ActivityDelegate) this.target).handleBack();
                    return;
                }
            case 2:
                ((Runnable) this.target).run();
                return;
            default:
                {
                    Function0 action = (Function0) this.target;
                    // A null action makes the back gesture a no-op instead of failing.
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
        }
    }

}
