package layout;

/**
 * Stand-in for the UI toolkit's placement scope (outside code): the receiver of a layout's
 * placement block, through which children are put at their positions.
 */
public class ScopeHolder {
    public static void placeAt(ScopeHolder scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0f, null);
    }
}
