/*
 * Immutable pair of one string key and one string value, stored without null checks.
 */
package app.customer;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
