package platform;

/**
 * Stand-in for the UI toolkit's view that owns a layout tree (outside code): focusOwner is the
 * object that tracks which focus node holds focus on that tree, as whoever makes the view sets it.
 */
public class OwnerView {
    public Object focusOwner;
}
