package app.gopay;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;

/**
 * The e-wallet account a wallet top-up is paid from. value holds the account's connection, whose
 * clientIdentifier the top-up request names; the wallet needs no other account fields, the transfer
 * token comes separately.
 */
public final class GoPayAccount extends BaseHolder {
    public GoPayAccount(ConnectionManager2 account) {
        super(account);
    }
}
