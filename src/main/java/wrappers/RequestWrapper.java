package wrappers;

import app.grpc.BaseHolder;

/**
 * A pending request as a queue holds it: BaseHolder keeps the request's value, which EntryMatcher
 * compares by its id.
 */
public final class RequestWrapper extends BaseHolder {

    public RequestWrapper(Object value) {
        super(value);
    }
}
