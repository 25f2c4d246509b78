package localization;

/**
 * Texts of the transaction-type filter in the customer's locale: all, deposit, transfer and charge.
 */
public interface LocalizedStrings {
    String transactionTypeAll();

    String transactionTypeDeposit();

    String transactionTypeTransfer();

    String transactionTypeCharge();
}
