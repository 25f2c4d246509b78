package app.events;

/**
 * What the user did on the expiration-date screen. The screen switches on the ordinal only, and
 * the names say what it does with each: CLEAR_AND_CLOSE drops the chosen date and closes,
 * SET_DATE records the date carried as the event's Long payload, CLOSE closes and keeps the last
 * date.
 */
public enum ExpirationDateAction {

CLEAR_AND_CLOSE,
SET_DATE,
CLOSE
}
