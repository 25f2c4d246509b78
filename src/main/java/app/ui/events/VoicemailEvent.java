package app.ui.events;

/**
 * The voicemail actions that a bio result pairs with their payload. No caller names a
 * constant.
 */
public enum VoicemailEvent {
}
