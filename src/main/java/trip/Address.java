package trip;

/**
 * The address of a trip stop as the ticket screen reads it: the hints for the driver, any of which
 * may be null. The screen shows the first one set, in the order note, entrance, landmark, remark.
 */
public final class Address {
    public final String note;
    public final String entrance;
    public final String landmark;
    public final String remark;

    public Address(String note, String entrance, String landmark, String remark) {
        this.note = note;
        this.entrance = entrance;
        this.landmark = landmark;
        this.remark = remark;
    }
}
