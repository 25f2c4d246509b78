package app.grpc;

import app.rpc.RpcStatus;

/**
 * Adds shutdown with a status, plus a runnable that starts the transport.
 */
public interface TransportLifecycle extends ClientTransportBase {
    void shutdown(RpcStatus status);

    Runnable newStartRunnable(TransportListener completion);
}
