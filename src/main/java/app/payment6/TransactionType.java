package app.payment6;

public enum TransactionType {
   CREDIT(1),
   DEBIT(2),
   AUTHORIZATION(3);

   /**
    * Wire code for each constant; codes start at 1, not at ordinal 0.
    */
   public final int code;

   /** The same code, as WalletTransactionInfo writes it. */
   public final int value;

   TransactionType(int code) {
      this.code = code;
      this.value = code;
   }
}
