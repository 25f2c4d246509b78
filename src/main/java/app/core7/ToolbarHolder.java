package app.core7;

/**
 * Owns the background worker tasks are queued on; worker stays null until the owner has created
 * it, and checkInitialized refuses to hand out a missing one.
 */
public class ToolbarHolder {
    public ToolbarRightButton worker;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
