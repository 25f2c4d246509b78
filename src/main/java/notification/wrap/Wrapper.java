/*
 * Hands any single value straight to the BaseHolder constructor.
 */
package notification.wrap;

import app.grpc.BaseHolder;

public final class Wrapper extends BaseHolder {
    public Wrapper(Object value) {
        super(value);
    }
}
