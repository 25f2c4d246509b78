/*
 * Config scheme bounding resolver work with two counts, a set of allowed discovery sources and an
 * optional throttle config. Equality, hashing and the string form cover those four fields.
 */
package endpoint;

import config.BaseScheme;

import endpoint.discovery.TableSource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import throttle.ThrottleConfig;

public final class ResolverOptionsScheme extends BaseScheme {

    public long resolvingMaxCount = 1;


    public long resolvedMaxCount = 1;

    /**
     * Sources from which it is allowed to fetch endpoints; all sources by default
     */
    public HashSet<TableSource> allowedSources = new HashSet<>(Arrays.asList(TableSource.values()));

    public ThrottleConfig throttleConfig = null;

    /** The scheme version ForkTree.defaultConfig stamps on the options it builds (2). */
    public long version;

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;

        Class<?> objectClass = o.getClass();
        // Exact class match is required, as in the other schemes.
        if (ResolverOptionsScheme.class != objectClass) return false;

        ResolverOptionsScheme scheme = (ResolverOptionsScheme) o;

        if (resolvingMaxCount != scheme.resolvingMaxCount) return false;
        if (resolvedMaxCount != scheme.resolvedMaxCount) return false;
        // HashSet equality ignores order, so the same sources added in any order compare equal.
        if (!Objects.equals(allowedSources, scheme.allowedSources)) return false;
        if (!Objects.equals(throttleConfig, scheme.throttleConfig)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resolvingMaxCount, resolvedMaxCount, allowedSources, throttleConfig);
    }

    @Override
    public final String toString() {
        return "ResolverOptionsScheme"
                + "{"
                + "resolvingMaxCount=" + resolvingMaxCount
                + ", resolvedMaxCount=" + resolvedMaxCount
                + ", allowedSources=" + allowedSources
                + ", throttleConfig=" + throttleConfig
                + "}";
    }
}
