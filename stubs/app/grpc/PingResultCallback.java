package app.grpc;

import io.grpc.Status;
import app.transport.ClientTransport;

import wc.MultiTaskHolder;

/**
 * Stand-in for the RPC library's keep-alive ping callback (outside code): an answered ping needs
 * nothing more; a failed one fails the pinger's transport as unavailable, the connection
 * being likely gone.
 */
public final class PingResultCallback {
    public final MultiTaskHolder pinger;

    public PingResultCallback(MultiTaskHolder pinger) {
        this.pinger = pinger;
    }

    public void onSuccess(long roundTripNanos) {
    }

    public void onFailure(Throwable cause) {
        ((ClientTransport) this.pinger.transport).onFailure(
                Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
    }
}
