package bankaccount;

/**
 * Plain stand-in for the payment SDK's request to link a bank account through financial
 * connections (outside code): the ids and client secret the connections flow is launched with, and
 * the context it is launched in.
 */
public final class FinancialConnectionsResult extends BankAccountResult {
    public final String externalPaymentAccountId;
    public final String clientSecret;
    public final String connectedAccountId;
    public final Object launchContext;

    public FinancialConnectionsResult(String externalPaymentAccountId, String clientSecret,
                                      String connectedAccountId, Object launchContext) {
        this.externalPaymentAccountId = externalPaymentAccountId;
        this.clientSecret = clientSecret;
        this.connectedAccountId = connectedAccountId;
        this.launchContext = launchContext;
    }
}
