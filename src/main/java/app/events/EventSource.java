package app.events;

/**
 * Something that may show on an event: whether it shows whenever the app comes to the foreground,
 * and the list of Trigger it shows on otherwise.
 */
public interface EventSource {
    boolean isForegroundTriggered();

    Object triggers();
}
