package app.grpc;

/**
 * Stand-in for the RPC library's transport listener (outside code): the type a transport's start
 * runnable is given; nothing here calls on it.
 */
public interface TransportListener {
}
