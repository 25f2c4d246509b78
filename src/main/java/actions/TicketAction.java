package actions;

/**
 * Clicks on the ticket screen: close and done both send EXIT.
 */
public enum TicketAction {
    EXIT,
    ADD_TO_CALENDAR
}
