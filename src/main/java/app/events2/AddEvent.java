package app.events2;

/**
 * Starts an interaction that stays live until a {@link RemoveEvent} names it. Has no equals
 * override, so collectors match it by identity.
 */
public final class AddEvent implements Event {
}
