package app.image;

/**
 * What the confirm-order component's host provider yields: ConfirmOrderController casts the
 * value to it and keeps it in a local.
 */
public interface ScreenHost {
}
