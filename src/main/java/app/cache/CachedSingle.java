package app.cache;

/**
 * A cached single relay. PickupTimeScreen casts the wrapped target's relay to it and hands it to the
 * operator that gives the pickup times.
 */
public interface CachedSingle {
}
