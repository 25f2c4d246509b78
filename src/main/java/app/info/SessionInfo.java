package app.info;

/**
 * What the session tells the profile and card screens: the copy they show, in the session's
 * locale.
 */
public interface SessionInfo {
    SessionTexts texts();
}
