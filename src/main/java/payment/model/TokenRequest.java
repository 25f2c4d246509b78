/*
 * BaseHolder that pairs the shared account details with one final token string, which may be null.
 */
package payment.model;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

public final class TokenRequest extends BaseHolder {
    public final String token;

    public TokenRequest(final ConnectionManager2 callback, final String token) {
        super(callback);
        this.token = token;
    }

}
