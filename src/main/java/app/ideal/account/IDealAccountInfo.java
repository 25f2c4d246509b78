/*
 * Immutable holder for an iDEAL account's name, bank, email, bank code and return URL. The
 * connection manager is handed to the BaseHolder superclass, and every field is set once in the
 * constructor.
 */
package app.ideal.account;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;
import app.payment6.DocumentType;

public final class IDealAccountInfo extends BaseHolder {

    public final String accountName;

    public final DocumentType bank;

    public final String email;

    public final String bankCode;

    public final String returnUrl;

    public IDealAccountInfo(ConnectionManager2 connectionManager2, String accountName, DocumentType bank, String email, String bankCode, String returnUrl) {
        super(connectionManager2);
        this.accountName = accountName;
        this.bank = bank;
        this.email = email;
        this.bankCode = bankCode;
        this.returnUrl = returnUrl;
    }
}
