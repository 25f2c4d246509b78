package app.items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.menu.MenuItem2;
import org.junit.Test;

public class ProfileItemTest {

    @Test
    public void sameRowByKindAndSameContentOnlyWithTheSameSubtitleAndId() {
        ProfileItem item = new ProfileItem(MenuItem2.PROFILE, "Anna", "u1");
        assertTrue(item.isSameItem(new ProfileItem(MenuItem2.PROFILE, "Bob", "u2")));
        assertFalse(item.isSameItem(new ProfileItem(MenuItem2.HELP, "Anna", "u1")));

        assertTrue(item.hasSameContent(new ProfileItem(MenuItem2.PROFILE, "Anna", "u1")));
        assertFalse(item.hasSameContent(new ProfileItem(MenuItem2.PROFILE, "Anna", "u2")));
        assertFalse(item.hasSameContent(new ProfileItem(MenuItem2.PROFILE, "Bob", "u1")));
    }
}
