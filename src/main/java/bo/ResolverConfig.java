package bo;

import throttle.ThrottleConfig;

/**
 * The DNS resolver's settings as the remote config gives them (resolving_max_count,
 * resolved_max_count, enable_after_failed_global_connections, disable_after_failed_connections,
 * cachable, shuffle, throttle_config, enable_when_vpn_is). The parser sets a field only when its
 * key is present, except enableWhenVpnIs, which an absent key leaves null.
 */
public final class ResolverConfig {
    public long resolvingMaxCount;
    public long resolvedMaxCount;
    public long enableAfterFailedGlobalConnections;
    public long disableAfterFailedConnections;
    public boolean cachable;
    public boolean shuffle;
    public ThrottleConfig throttleConfig;
    public Boolean enableWhenVpnIs;
}
