/*
 * Wraps a string so that equality and hashing depend only on that string, which lets instances
 * serve as map keys.
 */
package app.visibility;

public final class Key2 {
    public final String value;

    public Key2(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof Key2) {
            if (this == object)
                return true;
            Key2 key = (Key2)object;
            // Comparison is case-sensitive; a null value makes equals and hashCode throw
            // NullPointerException.
            return this.value.equals(key.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31;
    }
}
