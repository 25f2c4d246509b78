/*
 * A BaseHolder subclass that only passes its wrapped object to the superclass constructor.
 */
package app.wrap;

import app.grpc.BaseHolder;

public final class ObjectWrapper extends BaseHolder {

    public ObjectWrapper(Object object) {
        super(object);
    }
}
