package app.payment.bankaccount;

/**
 * Holds the record source that the card loaders look ids up in. TopUpViewModel hands them its
 * TaggedDelegate fields, so a TaggedDelegate is one. The loaders cast delegate to the source they
 * read (RecordLoader, TripStreamFactory, AccountStreamFactory or EntryLookup), so it must be the
 * one the loader expects or the cast throws.
 */
public class BankAccountDelegate {
    public final Object delegate;

    protected BankAccountDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
