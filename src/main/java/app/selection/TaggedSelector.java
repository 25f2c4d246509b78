package app.selection;

/**
 * Remembers one choice among a fixed set of options in the preference store. kind picks the
 * choice it keeps (4 is the payment method of PaymentOptions); store is the preference store the
 * choice is saved in, and adapter turns the stored value into the option and back.
 */
public final class TaggedSelector {
    public final int kind;
    public final Object store;
    public final Object adapter;

    public TaggedSelector(int kind, Object store, Object adapter) {
        this.kind = kind;
        this.store = store;
        this.adapter = adapter;
    }
}
