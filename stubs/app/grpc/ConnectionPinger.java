package app.grpc;

/**
 * Stand-in for the RPC library's keep-alive pinger (outside code): what the keep-alive manager
 * asks to send a ping on the connection, and tells when the transport has gone.
 */
public interface ConnectionPinger {
    void ping();

    void onTransportTermination();
}
