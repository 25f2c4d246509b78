package app.net2;

import app.grpc.RequestScope;

/**
 * A quantity measured for one request scope; a value of 0 means nothing was counted for it.
 */
public interface Measure {
    long valueFor(RequestScope scope);
}
