package app.grpc;

import app.rpc.RpcMetadata;
import app.rpc.RpcStatus;

/**
 * Stand-in for the RPC library's client stream listener (outside code): told once when a stream
 * closes, with its status, how far the call got and the trailers.
 */
public interface StreamListener {
    void onClosed(RpcStatus status, Object progress, RpcMetadata trailers);
}
