package app.grpc.status;

import app.grpc.BaseHolder;

/**
 * The response DeferredAction kind 2 is handed for a StatusIndex entry, held as a BaseHolder (its
 * value is the connection the entry is checked against); no members of its own.
 */
public abstract class StatusResponse extends BaseHolder {
}
