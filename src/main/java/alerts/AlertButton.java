package alerts;

import buttons.ButtonModel;

import java.util.function.Supplier;

/**
 * A button of an alert dialog: how it looks, and the supplier of the event the screen receives
 * when it is tapped.
 */
public final class AlertButton {
    public final Supplier action;
    public final ButtonModel model;

    public AlertButton(Supplier action, ButtonModel model) {
        this.action = action;
        this.model = model;
    }
}
