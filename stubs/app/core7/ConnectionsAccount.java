package app.core7;

/**
 * Stand-in for the installations library's clock (outside code) that its token cache is built
 * with; the cache reads the system time itself.
 */
public final class ConnectionsAccount {
}
