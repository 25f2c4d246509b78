/*
 * Immutable pairing of a name with a NetworkRequestScheme key, usable as a map key because
 * equality and hashing both cover the two fields.
 */
package app.key;

import java.util.Objects;

import app.scheme2.NetworkRequestScheme;

public final class NamedKey {

    public final String name;
    public final NetworkRequestScheme key;

    public NamedKey(String name, NetworkRequestScheme key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another NamedKey whose name and key are each equal; Objects.equals lets
        // either field be null.
        if (obj != null && NamedKey.class == obj.getClass()) {
            NamedKey that = (NamedKey) obj;
            return Objects.equals(this.name, that.name) && Objects.equals(this.key, that.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.key);
    }
}
