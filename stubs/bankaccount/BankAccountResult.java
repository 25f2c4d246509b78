package bankaccount;

/**
 * Plain stand-in for the payment SDK's outcome of collecting a bank account (outside code): either
 * a financial connections flow still to launch (FinancialConnectionsResult) or the finished
 * collection (CompletedResult).
 */
public abstract class BankAccountResult {
}
