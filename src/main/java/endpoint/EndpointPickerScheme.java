/*
 * Config scheme for endpoint picking, holding a cap on active endpoints and an optional throttle
 * config. Equals, hashCode and toString all cover both fields.
 */
package endpoint;

import config.BaseScheme;

import java.util.Objects;

import throttle.ThrottleConfig;

public final class EndpointPickerScheme extends BaseScheme {

    public long maxActiveEndpoints = 2;

    public ThrottleConfig throttleConfig = null;

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;

        Class<?> objectClass = o.getClass();
        // As in the other schemes, equality needs the exact class.
        if (EndpointPickerScheme.class != objectClass) return false;

        EndpointPickerScheme scheme = (EndpointPickerScheme) o;

        if (maxActiveEndpoints != scheme.maxActiveEndpoints) return false;
        if (!Objects.equals(throttleConfig, scheme.throttleConfig)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the long, so equal counts with equal throttle configs give equal
        // hashes, matching equals.
        return Objects.hash(maxActiveEndpoints, throttleConfig);
    }

    @Override
    public final String toString() {
        return "EndpointPickerScheme"
                + "{"
                + "maxActiveEndpoints=" + maxActiveEndpoints
                + ", throttleConfig=" + throttleConfig
                + "}";
    }
}
