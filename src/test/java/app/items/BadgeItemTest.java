package app.items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.menu.MenuItem2;
import org.junit.Test;

public class BadgeItemTest {
    @Test
    public void contentAlsoChangesWithItsBadge() {
        BadgeItem wallet = new BadgeItem(MenuItem2.WALLET, "Wallet", "$5", "new");
        assertTrue(wallet.hasSameContent(new BadgeItem(MenuItem2.WALLET, "Wallet", "$5", "new")));
        assertFalse(wallet.hasSameContent(new BadgeItem(MenuItem2.WALLET, "Wallet", "$5", "2")));
    }
}
