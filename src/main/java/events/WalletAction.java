package events;

/**
 * What a WalletActionEvent asks CustomerWalletPresenter to do. The presenter switches on the
 * ordinal only, and no line names a constant, so the names say only the ordinal: 0 closes the
 * screen, 1 opens the transactions screen, 2 selects the payment in the payload (an Optional),
 * 3 starts a new payment request, 4 starts one for the owner and currency in the payload (a Pair),
 * 5 continues the pending request with the method in the payload, 6 asks the view for a merchant,
 * 7 continues the pending request with the currency in the payload, 8 opens the wallet section in
 * the payload, 9 hides the payment-processing dialog.
 */
public enum WalletAction {
    ACTION_0,
    ACTION_1,
    ACTION_2,
    ACTION_3,
    ACTION_4,
    ACTION_5,
    ACTION_6,
    ACTION_7,
    ACTION_8,
    ACTION_9
}
