package app.events;

/**
 * What the user did on the card expiry-date picker. The expiry-date screen switches on the
 * ordinal: CANCEL clears the chosen date and closes, DATE_CHANGED records the date carried as the
 * event's Long payload, DONE closes and keeps the last date.
 */
public enum ExpirationDateAction {

CANCEL,
DATE_CHANGED,
DONE
}
