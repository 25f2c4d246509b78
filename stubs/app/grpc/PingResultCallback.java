package app.grpc;

import io.grpc.Status;
import app.transport.ClientTransport;

import wc.MultiTaskHolder;

/**
 * Stand-in for the RPC library's keep-alive ping callback (outside code): an answered ping keeps
 * its round-trip time; a failed one fails the pinger's transport as unavailable, the connection
 * being likely gone.
 */
public final class PingResultCallback {
    public final MultiTaskHolder pinger;
    /** The round trip of the last answered ping, or -1 before any. */
    public long lastRoundTripNanos = -1L;

    public PingResultCallback(MultiTaskHolder pinger) {
        this.pinger = pinger;
    }

    public void onSuccess(long roundTripNanos) {
        this.lastRoundTripNanos = roundTripNanos;
    }

    public void onFailure(Throwable cause) {
        ((ClientTransport) this.pinger.transport).onFailure(
                Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
    }
}
