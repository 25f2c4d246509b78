package w20;

import app.messages.Driver;
import app.messages.DriverSession;

/**
 * The passenger side of an order's driver session: an order keeps one while its latest message
 * carries a driver session (IxleLor), and the cancel flow reads the session's driver location
 * from it (as the app.passenger.PassengerInfo it declares, which holds the session), the ride's
 * screens its driver. Without a driver session the order holds none.
 */
public final class PassengerInfo extends app.passenger.PassengerInfo {
    public PassengerInfo(DriverSession driverSession) {
        super(driverSession);
    }

    /** The driver of the session it was built from. */
    public final Driver getDriver() {
        return driverSession.driver;
    }
}
