package trip;

/**
 * The address of a trip stop as the ticket screen reads it: the hints for the driver, any of which
 * may be null. The screen shows the first one set, in the order note, entrance, landmark, remark.
 */
public final class Address {
    public String note;
    public String entrance;
    public String landmark;
    public String remark;
}
