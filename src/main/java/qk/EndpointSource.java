package qk;

/**
 * Where a CommunicationClient gets its server endpoints: the client takes one as its first
 * constructor argument and hands it on to its connection manager. TrackingProcessor passes the
 * session's network.NetworkMonitor here. No caller uses a member of it.
 */
public interface EndpointSource {
}
