package events;

/**
 * Tells the home screen to reload what it shows; it carries nothing.
 */
public final class RefreshEvent {
}
