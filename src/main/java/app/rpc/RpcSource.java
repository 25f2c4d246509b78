package app.rpc;

/**
 * The source a pinger-built telemetry config is handed and keeps as its source field. Its one
 * caller only stores it; nothing is called on it yet.
 */
public interface RpcSource {
}
