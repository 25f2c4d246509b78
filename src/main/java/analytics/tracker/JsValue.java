/*
 * Base type for script values: each subclass supplies its raw value and string form, and every
 * instance carries a properties map created on first setProperty. getProperty, keys and
 * setProperty all work through that map, and a null map means no properties.
 */
package analytics.tracker;

import java.util.HashMap;
import java.util.Iterator;

import app.core7.IteratorWrapper;
import iteration.EmptyIterator;

public abstract class JsValue {

    public HashMap<String, JsValue> properties;

    public abstract Object getValue();

    @Override
    public abstract String toString();

    public boolean hasProperty(String name) {
        return false;
    }

    public Callable2 getNativeMethod(String name) {
        throw new IllegalStateException("Attempting to access Native Method " + name + " on unsupported type.");
    }

    /**
     * Once the map exists, a missing name returns Java null, not UNDEFINED.
     */
    public JsValue getProperty(String name) {
        if (properties != null) {
            return properties.get(name);
        }
        return UndefinedValue.UNDEFINED;
    }

    public final Iterator keys() {
        if (properties == null) {
            return new EmptyIterator(1);
        }
        return new IteratorWrapper(properties.keySet().iterator());
    }

    public Iterator iterator2() {
        return new EmptyIterator(1);
    }

    public final void setProperty(String name, JsValue value) {
        if (properties == null) {
            properties = new HashMap<String, JsValue>();
        }
        properties.put(name, value);
    }
}
