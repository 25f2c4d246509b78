package bankaccount;

/**
 * Plain stand-in for the payment SDK's finished bank account collection (outside code): result is
 * what the collection screen hands back to its caller.
 */
public final class CompletedResult extends BankAccountResult {
    public final Object result;

    public CompletedResult(Object result) {
        this.result = result;
    }
}
