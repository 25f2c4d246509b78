package entries;

/**
 * A named entry of a config list: its name, and the value given with it, if any.
 */
public final class NamedEntry {
    public String name;
    public Object value;

    public NamedEntry() {
    }

    public NamedEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "NamedEntry{name=" + name + ", value=" + value + "}";
    }
}
