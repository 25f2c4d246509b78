/*
 * Key/value pair usable as a Map.Entry; the key is fixed at construction, and setValue replaces
 * the value and returns the previous one.
 */
package app.core2;

import java.util.Map;
import java.util.Objects;

public final class KeyValueEntry implements Map.Entry {
    public static final KeyValueEntry EMPTY = new KeyValueEntry(null, null);
    public final Object key;
    public Object value;
    public KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> oClass = o.getClass();
        // Equality needs the exact KeyValueEntry class, so other Map.Entry implementations with
        // the same key and value compare unequal; key and value may both be null.
        if(KeyValueEntry.class == oClass){
            KeyValueEntry that = (KeyValueEntry) o;
            return Objects.equals(key, that.key) &&
                Objects.equals(value, that.value);
        }
        return false;
    }
    public Object getKey() {return key;}
    public Object getValue() {return value;}
    /**
     * Hashes the same two fields that equals compares.
     */
    public int hashCode() {return Objects.hash(key, value);}
    public Object setValue(Object value) {
        Object o = this.value;
        this.value = value;
        return o;
    }
    public String toString() {return "Entry{key=" + key + ", value=" + value + '}';}
}
