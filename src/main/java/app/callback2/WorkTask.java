package app.callback2;

import endpoints.ServerEndpoint;
import json.JsonNode;
import logging.Logger2;
import parsing.EndpointParser;
import storage.KeyValueStore;

/**
 * The server endpoint that a connection last succeeded on, kept in the preferences under
 * "succeededServerEndpoint" so the next start dials it first. ConnectionManager2 and its
 * listeners read and change payload, initialized and the stored value together while holding this
 * object's lock: payload is the endpoint in memory, and initialized says that payload is up to
 * date, so the stored value is parsed at most once.
 */
public final class WorkTask {
    public final Object owner;
    public final Object spec;
    public Object payload;
    public boolean initialized;

    public WorkTask(KeyValueStore store) {
        this.owner = Logger2.forClass(WorkTask.class);
        this.spec = store;
    }

    /**
     * The remembered endpoint, or null. A stored value that fails to parse is logged and
     * remembered as null, so it is not parsed again.
     */
    public synchronized ServerEndpoint loadEndpoint() {
        if (initialized) {
            return (ServerEndpoint) payload;
        }
        String saved = ((KeyValueStore) spec).getString("succeededServerEndpoint");
        ServerEndpoint endpoint = null;
        if (saved != null) {
            try {
                endpoint = EndpointParser.parse(new JsonNode(saved));
            } catch (Exception e) {
                ((Logger2) owner).error(e);
            }
        }
        payload = endpoint;
        initialized = true;
        return endpoint;
    }
}
