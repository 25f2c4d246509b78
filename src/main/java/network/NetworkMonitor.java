package network;

import qk.EndpointSource;

/**
 * The network monitor of a session as TrackingProcessor holds it: it casts the app component's
 * networkMonitorProvider value to it, keeps it in its networkMonitor field, gives it to its
 * ErrorReporter and to the CommunicationClient it builds (as that client's endpoint source), and
 * ComponentProvider kind 6 hands it out after a non-null check; nothing is called on it. Being
 * that client's endpoint source, it is a qk.EndpointSource.
 */
public interface NetworkMonitor extends EndpointSource {
}
