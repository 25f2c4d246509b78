package app.actions;

/**
 * An action from a view: its type, an enum constant the screen switches on, and its payload.
 */
public abstract class TypedAction {
    public final Enum type;
    public final Object payload;

    protected TypedAction(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
