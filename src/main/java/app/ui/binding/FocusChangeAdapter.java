package app.ui.binding;

import android.view.View;

import java.util.function.Consumer;

/**
 * Passes a view's focus changes on to a consumer as a Boolean. A null consumer drops them, which
 * is how a binder stops listening when it detaches.
 */
public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final Consumer target;
    public final int kind;

    public FocusChangeAdapter(Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (target != null) {
            target.accept(hasFocus);
        }
    }
}
