package app.places2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.queue.QueueEntry;
import model.PlaceData;
import org.junit.Test;

public class SavedPlaceInboxRowTest {

    private static SavedPlaceItem row(long id, String title, PlaceData data) {
        return new SavedPlaceItem(new QueueEntry(new EntityId(0L, id), 0L, 0, "subject", "text",
                null, null, null, false, title, data));
    }

    @Test
    public void rowsAreMatchedByTitleAndRedrawnWhenTheirPlaceChanges() {
        SavedPlaceItem home = row(1L, "Home", PlaceData.EMPTY);
        assertTrue(home.isSameItem(row(2L, "Home", PlaceData.EMPTY)));
        assertFalse(home.isSameItem(row(1L, "Work", PlaceData.EMPTY)));
        assertTrue(home.isSameContent(row(2L, "Home", PlaceData.EMPTY)));
        assertFalse(home.isSameContent(row(1L, "Home", new PlaceData())));
    }
}
