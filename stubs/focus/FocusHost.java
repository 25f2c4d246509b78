package focus;

/**
 * Stand-in for the outside UI toolkit's focus owner as a screen holds it: the handle through which
 * focus is moved off or between its fields. DefaultFocusOwner is the one implementation.
 */
public interface FocusHost {
}
