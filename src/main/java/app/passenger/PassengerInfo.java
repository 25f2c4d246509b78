package app.passenger;

import app.messages.DriverSession;

/**
 * An order's passenger-side view of its driver session, as the cancel flow reads it: the flow
 * takes the order's passengerInfo (IxleLor declares it as w20.PassengerInfo, so that holder is one
 * of these) and sends the session's driver location with the cancel request when there is a
 * session.
 */
public class PassengerInfo {
    public final DriverSession driverSession;

    public PassengerInfo(DriverSession driverSession) {
        this.driverSession = driverSession;
    }
}
