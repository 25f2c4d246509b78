/*
 * Ticket screen type that only inherits the button callbacks, adding nothing.
 */
package app.presenter;

import button.ButtonCallbacks;

public interface TicketScreen extends ButtonCallbacks
{
}
