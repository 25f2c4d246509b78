package app.ui;

/**
 * An event a screen's view hands to its screen; the screen casts it to the event class it expects.
 */
public interface UiEvent {
}
