package app.grpc;

import io.grpc.Metadata;
import io.grpc.Status;

/**
 * Stand-in for the RPC library's client stream listener (outside code): told once when a stream
 * closes, with its status, how far the call got and the trailers.
 */
public interface StreamListener {
    void onClosed(Status status, Object progress, Metadata trailers);
}
