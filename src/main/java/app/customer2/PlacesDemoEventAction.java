/*
 * Emits one PlacesCommand on a CustomerFavouritePlacesFragment when run: kind 0 sends
 * SHOW_PLACES_SWIPE_DEMO, and any other kind sends SHOW_DELETE_PLACE_SUCCESS.
 */
package app.customer2;

import app.order.ui.PlacesCommand;

public final class PlacesDemoEventAction implements h90.a_2 {
	public final int kind;

	public final CustomerFavouritePlacesFragment host;

	public PlacesDemoEventAction(CustomerFavouritePlacesFragment host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				this.host.emitEvent(PlacesCommand.SHOW_PLACES_SWIPE_DEMO);
				break;
			}

			default: {
				this.host.emitEvent(PlacesCommand.SHOW_DELETE_PLACE_SUCCESS);
			}
		}
	}
}
