package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.delegate.ActivityDelegate;

/**
 * Stand-in for the shrunk fragment library (outside code): a back-press callback, enabled from the
 * start, whose kind says what a back press does. Kind 2 hands it to the owning screen's own back
 * handling ({@link ActivityDelegate#handleBack()}); no caller explains another kind.
 */
public final class k0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public k0_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 2) {
            ((ActivityDelegate) owner).handleBack();
            return;
        }
        throw new UnsupportedOperationException("k0_2 kind " + kind);
    }
}
