package flags;

import cache.ExpiringSupplier;

/**
 * A remote flag read through a cache: cache loads the flag's Boolean value and reuses it until it
 * expires, so readers may ask for it often.
 */
public final class FlagSource {
    public ExpiringSupplier cache;
}
