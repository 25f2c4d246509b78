package app.autofill;

import app.actions.ActionFunction;

/**
 * Stand-in for the UI toolkit's semantics setters (outside code).
 */
public final class SemanticsKeys {

    private SemanticsKeys() {
    }

    /** Publishes the action run for the keyboard's action key. */
    public static void registerAction(SemanticsScope scope, ActionFunction action) {
        scope.set(ActionIds.imeAction, new AccessibilityAction(null, action));
    }

    /** Publishes how eagerly accessibility announces changes of the node (0 polite, 1 assertive). */
    public static void setIntProperty(SemanticsScope scope, int mode) {
        scope.set(SemanticsProperties.liveRegion, mode);
    }
}
