/*
 * Adds shutdown with a status, and creation of a start runnable, to a client transport.
 */
package app.grpc;

import io.grpc.Status;

public interface TransportLifecycle extends ClientTransportBase {
    void shutdown(Status status);

    Runnable newStartRunnable(TransportListener completion);
}
