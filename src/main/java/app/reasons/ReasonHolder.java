package app.reasons;

/**
 * The cancel reason a passenger picked in the cancel order flow, as CustomerCancelOrderFlow reads
 * it: the reason (a CancelReason), the custom text typed for it (source, null until entered) and
 * whether the reason screen was closed. The flow stores its FeeSessionState here
 * (CustomerCancelOrderFlow.java:229), so that state (through its base PermissionResolver) is a
 * ReasonHolder.
 */
public class ReasonHolder {
    public Object reason;
    public Object source;
    public boolean closed;
}
