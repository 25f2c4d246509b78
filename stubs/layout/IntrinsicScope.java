package layout;

/**
 * Stand-in for the UI toolkit's intrinsic measure scope (outside code): what a layout knows while
 * its intrinsic sizes are asked for, including whether this is a look-ahead pass.
 */
public interface IntrinsicScope {
    default boolean isLookingAhead() {
        return false;
    }
}
