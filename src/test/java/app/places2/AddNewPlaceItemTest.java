package app.places2;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The place sheet's "add new place" row is never taken for an earlier row, so the list always binds it afresh. */
public class AddNewPlaceItemTest {

    @Test
    public void neverMatchesAnotherRowNorItself() {
        AddNewPlaceItem item = new AddNewPlaceItem();
        assertFalse(item.isSameItem(new AddNewPlaceItem()));
        assertFalse(item.isSameItem(item));
        assertFalse(item.isSameContent(item));
    }
}
