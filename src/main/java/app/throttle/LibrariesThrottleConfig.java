/*
 * A value object wrapping a map from library name to its throttle config. Equality and hash depend
 * on the map alone.
 */
package app.throttle;

import java.util.Map;
import java.util.Objects;

import app.events3.RxFactory;

public final class LibrariesThrottleConfig extends RxFactory {
    public final Map configs;

    public LibrariesThrottleConfig(Map configs) {
        this.configs = configs;
    }

    @Override
    public final boolean equals(Object input) {
        if (input != null) {
            Class clazz1 = this.getClass();
            Class clazz2 = input.getClass();
            // The classes must match exactly; an object of any other type is never equal.
            if (clazz1 == clazz2) {
                LibrariesThrottleConfig librariesThrottleConfig = (LibrariesThrottleConfig)input;
                return Objects.equals(this.configs, librariesThrottleConfig.configs);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null map, which stays consistent with Objects.equals
        // treating two null maps as equal.
        return Objects.hashCode(this.configs);
    }

    @Override
    public final String toString() {
        Map map = this.configs;
        String string2 = String.valueOf(map);
        return org.conscrypt.a_2.h("LibrariesThrottleConfig{configs=", string2, "}");
    }
}
