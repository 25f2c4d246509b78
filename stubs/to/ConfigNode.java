package to;

/**
 * Stand-in for a shrunk library type (outside code): a node of a settings tree read from JSON;
 * strings, lists and nodes are read by key, a missing one gives the default or null. An interface:
 * app.json.JsonObject is one (NetworkRequestSchemeParser hands it to
 * MultiTaskHolder.parseEchConfig(ConfigNode)) and is also a json.JsonObject (RemoteConfig hands
 * one to RuleParser).
 */
public interface ConfigNode {
    /** The value under the key as text, or the default when it is missing. */
    String getString(String key, String defaultValue);

    /** The list under the key, or null. */
    ConfigList getList(String key);

    /** The node under the key, or null. */
    ConfigNode getNode(String key);
}
