package app.fragment.state;

import java.util.Map;

import endpoints.ServerEndpoint;
import json.EndpointJson;
import logging.Logger2;
import prefs.Registry;
import x9.ReferenceEntry;

/**
 * State kept across launches for the endpoint search. The endpoint manager fills it: log is its
 * logger, queue the hosts currently allowed, registry the preferences the last connected endpoint
 * is kept in, and callbacks that endpoint once restored (null when there is none).
 * connectionRepository writes the endpoint to remember under "prefLastConnectedResolvedEndpoint",
 * where the manager reads it back on the next launch.
 *
 * As a cache of weakly held values, queue is instead the reference queue the cleared entries
 * arrive on and registry the map holding the entries; releaseEntry drops a cleared one.
 */
public final class FragmentStateManager {
    public static final String LAST_CONNECTED_KEY = "prefLastConnectedResolvedEndpoint";

    public Object log;
    public Object queue;
    public Object registry;
    public Object callbacks;

    /**
     * Remembers endpoint as the last connected one in store, the registry the callers pass
     * (EndpointResultTask, OrchestratorUpdater); null forgets the one stored. A failed
     * write is logged, so the search goes on without a remembered endpoint.
     */
    public void connectionRepository(Registry store, ServerEndpoint endpoint) {
        if (endpoint == null) {
            store.putString(LAST_CONNECTED_KEY, null);
            return;
        }
        try {
            store.putString(LAST_CONNECTED_KEY, EndpointJson.write(endpoint).toString());
        } catch (Exception e) {
            ((Logger2) log).logException(e);
        }
    }

    /** Drops the entry whose value was collected from the map in registry; other entries stay. */
    public void releaseEntry(ReferenceEntry entry) {
        Map entries = (Map) registry;
        synchronized (entries) {
            entries.values().removeIf(value -> value == entry);
        }
    }
}
