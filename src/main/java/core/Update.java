package core;

/**
 * Marker for an update a screen controller receives: onUpdate takes an Update and casts it to the
 * update type of that screen (TicketScreenController: TicketUpdate for the ticket screen,
 * BookingUpdate for the booking screen).
 */
public interface Update {
}
