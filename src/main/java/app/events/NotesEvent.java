package app.events;

/**
 * The notes actions that an activity result pairs with their payload. No caller names a
 * constant.
 */
public enum NotesEvent {
}
