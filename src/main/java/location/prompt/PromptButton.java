package location.prompt;

/**
 * The button the user pressed on the prompt to turn location on.
 */
public enum PromptButton {
    TURN_ON_LOCATION,
    CANCEL
}
