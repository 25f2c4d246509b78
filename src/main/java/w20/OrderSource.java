package w20;

import app.payment6.EntityId;

import proto.ProtoMessage;

/**
 * An order as the app follows it: its id and times, its state (open, active, searching for a
 * driver, or no longer active), whether a driver created it, and the stream of its updates. The
 * server's latest message about it is set with setMessage.
 */
public interface OrderSource {
    EntityId getId();

    long getCreatedAt();

    Long getClosedAt();

    long getPickupTime();

    long getLastEventTime();

    boolean isDriverOrder();

    boolean isOpen();

    boolean isActive();

    boolean isNotActive();

    boolean isSearching();

    e90.l getUpdates();

    void setMessage(ProtoMessage message);
}
