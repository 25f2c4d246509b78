package app.buttons;

/**
 * How a dialog button is drawn. PaymentCodePresenter gives its error dialogs' OK button the
 * SECONDARY style; no caller names another style.
 */
public enum ButtonStyle {
    SECONDARY
}
