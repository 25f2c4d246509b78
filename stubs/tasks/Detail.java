package tasks;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the camera library's immutable options bundle (outside code): a copy of a
 * configuration's options taken when it is made, so later inserts into the source don't reach it.
 */
public final class Detail implements OptionSource {
    private final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    private Detail() {
    }

    /** A snapshot of every option the source holds. */
    public static Detail from(OptionSource source) {
        Detail detail = new Detail();
        source.visitOptions(key -> detail.values.put(key, source.retrieve(key)));
        return detail;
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
