package app.grpc;

/**
 * Stand-in for the RPC library's ping callback runnable (outside code): tells one ping callback
 * its outcome, the failure or the round-trip time, on the executor it runs on.
 */
public final class PingNotifier implements Runnable {
    public final PingResultCallback callback;
    public final Throwable failure;
    public final long roundTripNanos;

    public PingNotifier(PingResultCallback callback, Throwable failure) {
        this.callback = callback;
        this.failure = failure;
        this.roundTripNanos = 0L;
    }

    public PingNotifier(PingResultCallback callback, long roundTripNanos) {
        this.callback = callback;
        this.failure = null;
        this.roundTripNanos = roundTripNanos;
    }

    @Override
    public void run() {
        if (this.failure != null) {
            this.callback.onFailure(this.failure);
        } else {
            this.callback.onSuccess(this.roundTripNanos);
        }
    }
}
