package w20;

import app.messages.Driver;
import app.messages.DriverSession;

/**
 * The passenger side of an order's driver session: an order keeps one while its latest message
 * carries a driver session (IxleLor), and the cancel flow reads the session's driver location
 * from it, the ride's screens its driver. Without a driver session the order holds none.
 */
public final class PassengerInfo {
    public final DriverSession driverSession;

    public PassengerInfo(DriverSession driverSession) {
        this.driverSession = driverSession;
    }

    /** The driver of the session it was built from. */
    public final Driver getDriver() {
        return driverSession.driver;
    }
}
