package app.transfer;

/**
 * What a wallet provider answers before a top-up is sent: the token that identifies the
 * transaction, which the top-up request then carries.
 */
public final class TransferResult {
    public final String token;

    public TransferResult(String token) {
        this.token = token;
    }
}
