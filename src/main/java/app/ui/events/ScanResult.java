package app.ui.events;

/**
 * Outcome of a card scan on the payment form: whether it succeeded and, for a failure, the error
 * to show (null when there is none, in which case the form shows nothing).
 */
public final class ScanResult {
    public boolean success;
    public Object error;
}
