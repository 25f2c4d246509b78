package app.shapes;

/**
 * An action item's corner shape: ActionContent holds it and passes it on to
 * ElevationComponents.actionItem.
 */
public interface CornerShape {
}
