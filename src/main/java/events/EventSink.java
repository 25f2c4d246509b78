package events;

/**
 * Takes the named events of a component as they happen, each with the time it happened at (in
 * milliseconds). A sink that has no use for them may drop them.
 */
public interface EventSink {
    void onEvent(long time, String name);
}
