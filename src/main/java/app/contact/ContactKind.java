package app.contact;

/**
 * Whose phone number a region picker edits: the user's own or the emergency contact's.
 */
public enum ContactKind {
    USER,
    EMERGENCY
}
