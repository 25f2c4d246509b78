package tasks;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the camera library's mutable configuration (outside code): option keys to values,
 * in the order they were first inserted.
 */
public final class MutableOptions implements OptionSource {
    private final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /** Stores value under key, replacing any earlier value. */
    public final void insert(Object key, Object value) {
        values.put(key, value);
    }

    @Override
    public final Object retrieve(Object key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public final void visitOptions(Consumer<Object> visitor) {
        for (Object key : values.keySet()) {
            visitor.accept(key);
        }
    }
}
