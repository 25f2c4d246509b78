package app.grpc;

import io.grpc.Status;

/**
 * Stand-in for the RPC library's transport listener (outside code): told when a transport is
 * ready, when it shuts down with a status, and when it has terminated.
 */
public interface TransportListener {
    void transportReady();

    void transportShutdown(Status status);

    void transportTerminated();
}
