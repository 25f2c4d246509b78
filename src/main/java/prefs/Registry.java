package prefs;

/**
 * The preferences the endpoint search keeps its last connected endpoint in, as EndpointManager
 * takes them (its resolver parameter): the manager reads the remembered endpoint back with
 * getString("prefLastConnectedResolvedEndpoint") (null when none is kept) and holds them in its
 * state's registry, from which EndpointResultTask and OrchestratorUpdater take them again as this
 * type and hand them to FragmentStateManager.connectionRepository with the endpoint to remember,
 * or null once it is dropped; that writes it back under the same key with putString (null forgets
 * it, so getString reads null again). StartupInitializer passes an app.storage.KeyValueStorage
 * here (one way), so that type extends this one. Nothing calls another member through it.
 */
public interface Registry {
    String getString(String key);

    void putString(String key, String value);
}
