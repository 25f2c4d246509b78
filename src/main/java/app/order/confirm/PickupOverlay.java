package app.order.confirm;

/**
 * The overlay the main screen shows while the pickup location is being picked. hide takes it off
 * the screen; visible tells whether it is still shown.
 */
public class PickupOverlay {
    public boolean visible;
    public final Runnable onHide;

    public PickupOverlay(Runnable onHide) {
        this.onHide = onHide;
        this.visible = true;
    }

    public void hide() {
        visible = false;
        if (onHide != null) {
            onHide.run();
        }
    }
}
