package app.style;

/**
 * The app's styles: ConfirmOrderController checks them and holds them.
 */
public interface Styles {
}
