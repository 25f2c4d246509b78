package context;

import java.util.HashMap;

/**
 * What one visit of grouped trip estimations fills, kind 23: the caller hands in the routes before
 * the visit, and ActionConsumer kind 4 groups each estimation into estimations, first by its
 * status pair and then by each of its payment methods; both are read back once the visit is done.
 */
public final class Context2 {
    public final int kind;
    public Object routes;
    /** Status pair to a map of payment method to the list of estimations. */
    public final HashMap estimations = new HashMap();

    public Context2(int kind) {
        this.kind = kind;
    }
}
