package app.ride.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TitledItemTest {

    @Test
    public void itemIsMatchedByIdAndItsContentByLabel() {
        TitledItem item = new TitledItem("1", "Cash");
        assertTrue(item.isSameItem(new TitledItem("1", "Card")));
        assertFalse(item.isSameContent(new TitledItem("1", "Card")));
        assertTrue(item.isSameContent(new TitledItem("2", "Cash")));
        assertFalse(item.isSameItem(new TitledItem("2", "Cash")));
    }
}
