package ui;

/**
 * A view event carrying a type and a payload. The favourite places screen
 * (CustomerFavouritePlacesFragment.handleAction) stores the PlacesActionEvent it receives into a
 * local of this type, reads type (cast to its PlacesAction, branched on by ordinal) and payload,
 * so PlacesActionEvent extends it. That screen also casts a ui.ViewEvent to PlacesActionEvent;
 * ViewEvent is missing in another part, so that relation is not written here.
 */
public abstract class TypedEvent {
    public final Object type;
    public final Object payload;

    public TypedEvent(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
