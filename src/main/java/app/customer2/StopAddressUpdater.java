/*
 * Writes an Address2 onto one fixed Waypoint. accept always stores the address, while apply_2
 * stores it only for kind 0 but returns the same stop object for every kind.
 */
package app.customer2;

import app.payment6.Address2;
import app.payment6.Waypoint;

public final class StopAddressUpdater implements h90.j_2, h90.f_2 {
	public final int kind;

	public final Waypoint stop;

	public StopAddressUpdater(Waypoint stop, int kind) {
		this.kind = kind;
		this.stop = stop;
	}

	@Override
	public Object apply_2(Object o) {
		Address2 address = (Address2) o;

		switch (kind) {
		case 0:
			stop.address = address;
			return stop;

		default:
			return stop;
		}
	}

	@Override
	public void accept(Object input) {
	  final Address2 address = (Address2)input;
	  this.stop.address = address;
	}
}
