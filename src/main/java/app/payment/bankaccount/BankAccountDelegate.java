package app.payment.bankaccount;

/**
 * Holds the record source that the card loaders look ids up in. TopUpViewModel hands them its
 * TaggedDelegate fields, so a TaggedDelegate is one. The loaders cast delegate to the source they
 * read (RecordLoader, TripStreamFactory, AccountStreamFactory or EntryLookup), so it must be the
 * one the loader expects or the cast throws. It extends app.flow.Delegate only because
 * TaggedDelegate, which callers hand to both, must be both; no line shows either is the
 * other.
 */
public class BankAccountDelegate extends app.flow.Delegate {

    protected BankAccountDelegate(Object delegate) {
        super(delegate);
    }
}
