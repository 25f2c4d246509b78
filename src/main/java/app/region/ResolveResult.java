package app.region;

import app.messages.RegionInfoResponse;

/**
 * What is known of the region an order is being made in: the server's region info once it is
 * resolved, UNRESOLVED before. pendingFlag caches the flag the order steps work out from the
 * state; null until it is first worked out.
 */
public final class ResolveResult {
    /** The state before the region is known; it holds no region info. */
    public static final ResolveResult UNRESOLVED = new ResolveResult(null);

    public final RegionInfoResponse regionInfo;
    public Object pendingFlag;

    public ResolveResult(RegionInfoResponse regionInfo) {
        this.regionInfo = regionInfo;
    }
}
