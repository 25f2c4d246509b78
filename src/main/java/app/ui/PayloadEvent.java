package app.ui;

/**
 * A view event that pairs an action constant with an optional payload; subclasses only name the
 * screen they belong to.
 */
public abstract class PayloadEvent implements UiEvent {
    public final Enum action;
    public final Object payload;

    public PayloadEvent(Enum action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return String.valueOf(action);
    }
}
