package actions;

/**
 * Clicks on the booking screen of TicketScreenController's second variant.
 */
public enum BookingAction {
    EXIT,
    SHOW_PICKUP_DETAILS,
    ORDER,
    CANCEL
}
