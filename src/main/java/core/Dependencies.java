package core;

/**
 * The dependencies a ticket screen controller is built with: TicketScreenController hands them
 * to its ScreenController super constructor.
 */
public interface Dependencies {
}
