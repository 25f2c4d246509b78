package triptotalevents;

/**
 * What an event of the trip total screen asks for, in the declaration order
 * CustomerTripPaymentPresenter.handleEvent dispatches on: a dialog whose result comes back, paying
 * by card, paying with the phone's wallet, another dialog, calling SOS, and an entered CVV.
 */
public enum TripTotalEventType {
    RESULT_DIALOG,
    PAY_BY_CARD,
    PAY_WITH_APPLE_PAY,
    OPEN_DIALOG,
    SOS,
    CVV_ENTERED
}
