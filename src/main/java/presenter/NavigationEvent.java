package presenter;

/**
 * A navigation step a screen reports. ListenerAdapter (kind 0) compares it with BACK and on BACK
 * trims the stop list back to its index; no first-commit line names another constant.
 */
public enum NavigationEvent {
    BACK
}
