package app.signin;

import java.util.function.Consumer;

import app.permission.ScreenController;
import app.screens.ScreenEvent;

/**
 * Acts on the controller that a controller holder found; the kind says what. Kind 12, the
 * activity's start: binds the holder's activity as the controller's view when the activity is one.
 * No caller explains another kind.
 */
public final class ControllerConsumer implements Consumer<Object> {
    public final app.ui7.ScreenController holder;
    public final int kind;

    public ControllerConsumer(app.ui7.ScreenController holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 12) {
            throw new UnsupportedOperationException("ControllerConsumer kind " + kind);
        }
        if (holder.activity instanceof ScreenEvent) {
            ((ScreenController) value).setView((ScreenEvent) holder.activity);
        }
    }
}
