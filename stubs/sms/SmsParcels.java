package sms;

/** Stand-in for the outside platform services library: the flags its calls write parcels with (none). */
public final class SmsParcels {
    public static final int flags = 0;

    private SmsParcels() {
    }
}
