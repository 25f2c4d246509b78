/*
 * ResultHolder carrying one SavedPlace, set in the constructor and publicly readable.
 */
package app.ui.actions;

import app.places.SavedPlace;

public final class PayloadHolder extends ResultHolder {
	public final SavedPlace payload;

	public PayloadHolder(SavedPlace payload) {
		this.payload = payload;
	}
}
