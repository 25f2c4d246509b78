/*
 * Value key made of a host, held by BaseKey, and a port. equals and hashCode use the same two
 * fields, so equal keys always give equal hashes.
 */
package app.cache.keys;

import java.util.Objects;

public final class HostPortKey extends BaseKey {

    public final String port;

    public HostPortKey(String host, String port) {
        super(host);
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The exact class comparison means a key never equals an instance of another BaseKey type,
        // and Objects.equals lets a null host or port match another null.
        if (obj == null || HostPortKey.class != obj.getClass())
            return false;
        HostPortKey key = (HostPortKey) obj;
        return Objects.equals(host, key.host) && Objects.equals(port, key.port);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(host, port);
    }
}
