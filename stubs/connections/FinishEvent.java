package connections;

/** Plain stand-in for the payment SDK's event ending the connections flow with its result. */
public final class FinishEvent extends ConnectionsEvent {
    public final Object result;

    public FinishEvent(Object result) {
        this.result = result;
    }
}
