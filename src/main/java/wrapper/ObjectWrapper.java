/*
 * BaseHolder subclass that only passes its data object to the BaseHolder constructor.
 */
package wrapper;

import app.grpc.BaseHolder;

public final class ObjectWrapper extends BaseHolder {
    public ObjectWrapper(Object data) {
        super(data);
    }
}
