package focus;

/**
 * Stand-in for the outside UI toolkit's focus manager: the handle a screen is given to take the
 * focus off its fields. Without the toolkit's focus system, releaseFocus records the release on
 * the handle (releases counts them) for the fields to take up.
 */
public final class FocusController {
    public int releases;

    /** Takes the focus off whatever field holds it. */
    public static void releaseFocus(FocusController controller) {
        controller.releases++;
    }
}
