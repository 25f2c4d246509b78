package core;

/**
 * An update for a screen: its type, an enum constant the controller switches on, and its payload.
 * TicketScreenController reads both from a TicketUpdate or a BookingUpdate through this base.
 */
public abstract class TypedUpdate implements Update {
    public final Enum type;
    public final Object payload;

    protected TypedUpdate(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
