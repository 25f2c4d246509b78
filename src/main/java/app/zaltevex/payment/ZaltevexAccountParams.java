package app.zaltevex.payment;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;

/**
 * Holds account fields for a request. All four strings are stored as given, with no checks.
 */
public final class ZaltevexAccountParams extends BaseHolder {
    public final String name;
    public final String surname;
    public final String email;
    public final String phone;

    public ZaltevexAccountParams(ConnectionManager2 connectionManager2, String str, String str2, String str3, String str4) {
        super(connectionManager2);
        this.name = str;
        this.surname = str2;
        this.email = str3;
        this.phone = str4;
    }
}
