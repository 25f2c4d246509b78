package app.buttons;

/**
 * How a dialog button is drawn. CustomerProfilePresenter gives its personal-information dialog's
 * confirm button and dismiss option PRIMARY and its edit and cancel buttons SECONDARY;
 * PaymentCodePresenter gives its error dialogs' OK button SECONDARY.
 */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY
}
