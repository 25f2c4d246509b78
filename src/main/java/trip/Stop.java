package trip;

import app.payment6.Address2;

/**
 * One stop of a booked trip: the address a driver goes to, with its notes for the driver.
 */
public final class Stop {
    public final Address2 address;

    public Stop(Address2 address) {
        this.address = address;
    }
}
