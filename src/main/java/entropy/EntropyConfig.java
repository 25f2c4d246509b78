package entropy;

import java.util.Objects;

/**
 * The randomness an endpoint's connections add: the spec of the padding sizes, as text (a
 * distribution to draw them from), and the base delay of the reconnect backoff in milliseconds.
 */
public final class EntropyConfig {
    public final String value;
    public final long baseDelayMillis;

    public EntropyConfig(String value, long baseDelayMillis) {
        this.value = value;
        this.baseDelayMillis = baseDelayMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EntropyConfig)) {
            return false;
        }
        EntropyConfig other = (EntropyConfig) obj;
        return Objects.equals(value, other.value) && baseDelayMillis == other.baseDelayMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, baseDelayMillis);
    }

    @Override
    public String toString() {
        return "EntropyConfig{value='" + value + "', baseDelayMillis=" + baseDelayMillis + "}";
    }
}
