package layout;

/**
 * Stand-in for the UI toolkit's layout coordinates (outside code): where a placed layout is, and
 * converting a packed position (x high, y low 32 bits as float bits) from another placed layout
 * into this one's space.
 */
public interface PlacedCoordinates {
    long localPositionOf(PlacedCoordinates source, long relativeToSource);
}
