package app.places2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import queue.QueueEntry;
import model.PlaceData;
import org.junit.Test;

public class SavedPlaceInboxRowTest {

    private static SavedPlaceItem row(String title, PlaceData data) {
        return new SavedPlaceItem(new QueueEntry(title, data));
    }

    @Test
    public void rowsAreMatchedByTitleAndRedrawnWhenTheirPlaceChanges() {
        SavedPlaceItem home = row("Home", PlaceData.EMPTY);
        assertTrue(home.isSameItem(row("Home", PlaceData.EMPTY)));
        assertFalse(home.isSameItem(row("Work", PlaceData.EMPTY)));
        assertTrue(home.isSameContent(row("Home", PlaceData.EMPTY)));
        assertFalse(home.isSameContent(row("Home", new PlaceData())));
    }
}
