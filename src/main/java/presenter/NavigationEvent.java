package presenter;

/**
 * A navigation step a screen reports. ListenerAdapter (kind 0) compares it with BACK and on BACK
 * trims the stop list back to its index; nothing names another constant.
 */
public enum NavigationEvent {
    BACK
}
