package to;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a shrunk library class (outside code): a list of a settings tree read from JSON; items holds its values in order. */
public class ConfigList {
    public final List<Object> items = new ArrayList<>();

    public ConfigList(List<?> values) {
        items.addAll(values);
    }

    /** The item at the index as text, or null when it is null. */
    public String getString(int index) {
        Object value = items.get(index);
        return value == null ? null : String.valueOf(value);
    }
}
