package state;

import core.TypedUpdate;

/**
 * An update for the booking screen. TicketScreenController.onUpdate (other variants, line 248)
 * casts the core.Update it gets to BookingUpdate and reads its type (switched on as a
 * BookingUpdateType by ordinal) and payload through core.TypedUpdate; nothing else is called on it.
 */
public final class BookingUpdate extends TypedUpdate {
    public BookingUpdate(Enum type, Object payload) {
        super(type, payload);
    }
}
