package app.tunnel;

/**
 * The "tunnel" setting of a network request scheme or DNS resolver definition, parsed from the
 * scheme's JSON or resolved through "tunnel_pointer". Callers keep it, compare it with
 * Objects.equals and hand it on to the feed as a setting value; none reads a member of it.
 */
public final class TunnelScheme {
}
