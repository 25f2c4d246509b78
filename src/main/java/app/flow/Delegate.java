package app.flow;

/**
 * A holder of one dependency, as the wallet lookup's flows and the Apple Pay method mapper take
 * it: callers read delegate and cast it to the type its builder put there (a FileTransfer for the
 * mapper). The session and the top-up screen hand in app.payment.bankaccount.TaggedDelegate
 * values, which are Delegates.
 */
public abstract class Delegate {
    public final Object delegate;

    protected Delegate(Object delegate) {
        this.delegate = delegate;
    }
}
