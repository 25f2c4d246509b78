package app.grpc;

/**
 * Stand-in for the RPC library's client transport (outside code the app's connection layer is
 * built on): the transport that streams and pings run on. Its lifecycle, shutdown and start, is
 * what the app's {@link TransportLifecycle} adds; nothing is called on the base itself.
 */
public interface ClientTransportBase {
}
