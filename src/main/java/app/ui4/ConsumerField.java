/*
 * Keeps the listener last passed to addListener for FieldBinder to call, while visibility,
 * enabling and values are taken and ignored.
 */
package app.ui4;

import java.util.function.Consumer;

import ui.widget.Animatable2;

public final class ConsumerField implements Animatable2 {
    public Consumer listener;

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void addListener(Consumer listener) {
        // A later call replaces the earlier listener.
        this.listener = listener;
    }

    @Override
    public final void setValue(Object value) {
        // A non-Boolean value throws ClassCastException.
        Boolean b = (Boolean) value;
    }
}
