package app.events;

/**
 * The activation actions that an activate result pairs with their payload. No caller names a
 * constant.
 */
public enum ActivateEvent {
}
