package app.items;

import static org.junit.Assert.assertFalse;

import app.menu.MenuItem2;
import org.junit.Test;

public class StyledItemTest {

    @Test
    public void rowsOfAnotherClassDifferAndContentCoversTheCode() {
        StyledItem item = new StyledItem(MenuItem2.HELP, "Help", null, "EN", true);
        assertFalse(item.isSameItem(new BadgeItem(MenuItem2.HELP, "Help", null, "new")));

        assertFalse(item.hasSameContent(new StyledItem(MenuItem2.HELP, "Help", null, "DE", true)));
    }
}
