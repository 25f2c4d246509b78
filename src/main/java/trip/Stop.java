package trip;

/**
 * One stop of a booked trip: the address a driver goes to, with its notes for the driver.
 */
public final class Stop {
    public final Address address;

    public Stop(Address address) {
        this.address = address;
    }
}
