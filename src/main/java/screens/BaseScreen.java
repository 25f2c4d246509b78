package screens;

/**
 * The base contract of a screen's view (the personal-info and payment views extend it besides
 * their own contracts); callers only hold a view as it and call nothing on it.
 */
public interface BaseScreen {
}
