package app.events2;

/**
 * An interaction event published on an {@link EventChannel}: attach and detach of a subscriber,
 * press-like add/remove pairs and timer ticks. Collectors tell them apart by their class.
 */
public interface Event {
}
