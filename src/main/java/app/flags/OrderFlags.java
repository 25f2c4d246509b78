package app.flags;

/**
 * How the passenger may message the driver of an order: by SMS, inside the app, both or neither.
 * The ride details show their message link when either is on.
 */
public final class OrderFlags {
    public final boolean smsMessaging;
    public final boolean inAppMessaging;

    public OrderFlags(boolean smsMessaging, boolean inAppMessaging) {
        this.smsMessaging = smsMessaging;
        this.inAppMessaging = inAppMessaging;
    }
}
