package qk;

/**
 * What a CommunicationClient is made with as its first constructor argument: the client only hands
 * it on to its ConnectionManager2, whose constructor takes it as the storage behind its endpoint
 * cache (a preferences.PreferenceStore, not written yet; once it is, this type extends it).
 * TrackingProcessor passes the session's network.NetworkMonitor here. No caller uses a member of it.
 */
public interface EndpointSource {
}
