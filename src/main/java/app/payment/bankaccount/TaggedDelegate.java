package app.payment.bankaccount;

/**
 * Holds one dependency under a kind number. Callers read delegate and cast it to the type their
 * construction site put there: 14 a FileTransfer, 15 an AddressIndex, 16 a RecordLoader, 17 a
 * TripStreamFactory or DetailLoader, 18 an AccountStreamFactory, 19 a ConfigBinder or
 * DriverStreamFactory, 20 an EntryLookup, 21 a SingleValueLookup, 22 an ItemLoader, 23 a
 * FlowAdapter, 26 a waypoint action handler. The kind is only kept; nothing here reads it.
 */
public final class TaggedDelegate {
    public final Object delegate;
    public final int kind;

    public TaggedDelegate(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
