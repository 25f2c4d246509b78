package screens;

/**
 * The user-action side of a screen's view, as a challenge view joins it; the actions themselves
 * (retry) are declared by the views that extend it.
 */
public interface ViewActions {
}
