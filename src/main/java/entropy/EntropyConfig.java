package entropy;

import java.util.Objects;

/**
 * The spec of the random padding an endpoint's connections add, as text (a distribution to draw
 * the sizes from). Two configs with the same text are equal.
 */
public final class EntropyConfig {
    public final String value;

    public EntropyConfig(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EntropyConfig && Objects.equals(value, ((EntropyConfig) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "EntropyConfig{value='" + value + "'}";
    }
}
