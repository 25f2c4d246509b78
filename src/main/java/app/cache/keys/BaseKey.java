package app.cache.keys;

import java.util.Objects;

/**
 * A cache key made of a host; subclasses add parts (HostPortKey adds a port). Keys are equal only
 * when of the same class with equal parts.
 */
public class BaseKey implements PointInfo {
    public final String host;

    public BaseKey(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return Objects.equals(host, ((BaseKey) obj).host);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(host);
    }
}
