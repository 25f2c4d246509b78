package app.zaltevex.payment;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;

/**
 * Holds account fields for a request. All four strings are stored as given, with no checks.
 */
public final class ZaltevexAccountParams extends BaseHolder {
    public final String email;
    public final String phoneCode;
    public final String phoneNumber;
    public final String accountId;
    // The names the account editor reads (FenvibexAccountConsumer); the converters pass first
    // name, last name, email and phone, in that order.
    public final String name;
    public final String surname;
    public final String phone;

    public ZaltevexAccountParams(ConnectionManager2 connectionManager2, String str, String str2, String str3, String str4) {
        super(connectionManager2);
        this.email = str3;
        this.phoneCode = str2;
        this.phoneNumber = str4;
        this.accountId = str4;
        this.name = str;
        this.surname = str2;
        this.phone = str4;
    }
}
