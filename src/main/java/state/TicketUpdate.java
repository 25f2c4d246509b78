package state;

import core.TypedUpdate;

/**
 * An update for the pre-order ticket screen. TicketScreenController.onUpdate (variant 0, line 185)
 * casts the core.Update it gets to TicketUpdate and reads its type and payload through
 * core.TypedUpdate, acting only on TicketUpdateType.SHOW_PREORDER_INFO; nothing else is called on it.
 */
public final class TicketUpdate extends TypedUpdate {
    public TicketUpdate(TicketUpdateType type, Object payload) {
        super(type, payload);
    }
}
