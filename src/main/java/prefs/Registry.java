package prefs;

/**
 * The preferences the endpoint search keeps its last connected endpoint in, as EndpointManager
 * takes them (EndpointManager.java:67, the resolver parameter): the manager reads the remembered
 * endpoint back with getString("prefLastConnectedResolvedEndpoint") (:83; null when none is kept)
 * and holds them in its state's registry, from which EndpointResultTask:36-42 and
 * OrchestratorUpdater:118 take them again as this type and hand them to
 * FragmentStateManager.connectionRepository with the endpoint to remember, or null once it is
 * dropped; that writes it back under the same key with putString (null forgets it, so getString
 * reads null again). StartupInitializer:88-96 passes an app.storage.KeyValueStorage here (one
 * way), so that type extends this one. No first-commit line calls another member through it.
 */
public interface Registry {
    String getString(String key);

    void putString(String key, String value);
}
