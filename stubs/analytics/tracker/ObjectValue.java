package analytics.tracker;

import java.util.HashMap;

/**
 * Stand-in for the tag manager script runtime's plain object (outside code): its own properties,
 * which stay as they are once it is frozen.
 */
public final class ObjectValue extends JsValue {
    public boolean frozen;

    public ObjectValue(HashMap<String, JsValue> properties) {
        this.properties = properties;
    }

    @Override
    public final Object getValue() {
        return properties;
    }

    @Override
    public final String toString() {
        return "[object Object]";
    }
}
