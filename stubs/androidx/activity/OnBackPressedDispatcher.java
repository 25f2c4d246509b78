package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the androidx activity library (outside code): hands a back press to the most
 * recently added callback that is enabled and whose owner is not destroyed; with none, the
 * fallback (the activity's own back handling) runs.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<LifecycleOwner> owners = new ArrayList<>();
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        owners.add(owner);
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled() && owners.get(i).E().d != Lifecycle.State.DESTROYED) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
