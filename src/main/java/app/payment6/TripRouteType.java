/*
 * Three trip route kinds, each tied to a fixed integer code from 1 to 3.
 */
package app.payment6;

public enum TripRouteType {

	PASSENGER_TO_COMPANY(1),

	PASSENGER_TO_DRIVER(2),

	PASSENGER_VIA_DRIVER_TO_COMPANY(3);

	private TripRouteType(int routeCode) {
		this.routeCode = routeCode;
	}

	public final int routeCode;

}
