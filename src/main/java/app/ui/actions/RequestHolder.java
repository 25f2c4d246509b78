/*
 * ResultHolder carrying one PlaceType request, assigned once in the constructor.
 */
package app.ui.actions;

import app.places2.PlaceType;

public final class RequestHolder extends ResultHolder {
	public final PlaceType request;

	public RequestHolder(PlaceType request) {
		this.request = request;
	}
}
