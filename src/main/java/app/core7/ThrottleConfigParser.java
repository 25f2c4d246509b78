package app.core7;

import throttle.ThrottleConfig;
import to.ConfigNode;

/**
 * Reads the "throttle_config" node of an endpoint resolver's settings into a ThrottleConfig. The
 * resolver-config parser (MultiTaskHolder.parseResolverConfig) hands it the node as given, which
 * may be null when the key is absent, and stores a non-null result as the resolver's throttle.
 */
public interface ThrottleConfigParser {
    ThrottleConfig parse(ConfigNode node);
}
