package subscriptions;

/**
 * Stand-in for the outside reactive library: what a cache keeps for one live subscription: the
 * cache it belongs to, the subscription and the subject it feeds.
 */
public final class SubscriptionRecord {
    public Object cache;
    public Object disposable;
    public Object subject;
}
