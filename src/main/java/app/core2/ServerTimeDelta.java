package app.core2;

/**
 * How far a supplied timestamp lies behind the server's clock, in milliseconds; updated each
 * time a new timestamp is accepted.
 */
public final class ServerTimeDelta {
    public long value;
}
