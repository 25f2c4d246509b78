package app.grpc;

/**
 * Stand-in for the RPC library's keep-alive pinger (outside code): the type the telemetry
 * configuration is given; nothing here calls on it.
 */
public interface ConnectionPinger {
}
