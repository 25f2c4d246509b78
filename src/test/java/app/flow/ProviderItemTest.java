package app.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.queue.QueueEntry;
import org.junit.Test;

public class ProviderItemTest {

    private static ProviderItem row(long id, int state, String subject) {
        return new ProviderItem(new QueueEntry(new EntityId(1L, id), 5L, state, subject, "text",
                null, null, null, false));
    }

    @Test
    public void inboxRowIsTheSameWhileItsIdMatchesAndRedrawsWhenItsStateChanges() {
        ProviderItem unread = row(7L, 0, "Weekend offer");
        assertTrue(unread.isSameItem(row(7L, 1, "Renamed offer")));
        assertFalse(unread.isSameItem(row(8L, 0, "Weekend offer")));

        assertTrue(unread.isSameContent(row(7L, 0, "Renamed offer")));
        assertFalse(unread.isSameContent(row(7L, 1, "Weekend offer")));
    }
}
