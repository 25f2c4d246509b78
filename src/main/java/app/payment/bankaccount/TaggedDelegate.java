package app.payment.bankaccount;

/**
 * Holds one dependency under a kind number; it is an app.flow.Delegate, as SessionComponent hands
 * it to WalletLookup, and a BankAccountDelegate, as TopUpViewModel hands it to the card loaders.
 * Callers read delegate and cast it to the type their construction site put there (19 a
 * ConfigBinder, 14 a FileTransfer, 16 a RecordLoader, ...). Nothing reads the kind back, so it is
 * not kept.
 */
public final class TaggedDelegate extends BankAccountDelegate {
    public TaggedDelegate(Object delegate, int kind) {
        super(delegate);
    }
}
