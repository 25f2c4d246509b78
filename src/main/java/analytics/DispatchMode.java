package analytics;

/**
 * The mode CustomerTripPaymentPresenter gives the SOS call event (in a base.EventOptions) when the
 * passenger has a single SOS contact, who is dialled at once without the dialog: INSTANTLY. No
 * caller shows any other mode.
 */
public enum DispatchMode {
    INSTANTLY
}
