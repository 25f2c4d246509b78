package buttons;

/**
 * How a dialog or sheet button is drawn: PRIMARY for the main action, SECONDARY for the others.
 */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY
}
