package app.payment5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The wallet list's header row: any header stands for another, and no other row stands for it. */
public class WalletHeaderRowTest {

    @Test
    public void aHeaderMatchesOnlyAnotherHeader() {
        WalletHeaderRow header = new WalletHeaderRow();
        RowType otherRow = new RowType() {
            @Override
            public Object getType() {
                return WalletType.WALLET;
            }

            @Override
            public boolean isSameItem(listitem.Item item) {
                return false;
            }

            @Override
            public boolean isSameContent(listitem.Item item) {
                return false;
            }
        };
        assertTrue(header.isSameItem(new WalletHeaderRow()));
        assertFalse(header.isSameItem(otherRow));
    }

    @Test
    public void theHeaderIsNotOfTheWalletRowType() {
        // Wallet rows report WALLET (WalletRow.getType), so the adapter gives the header their layout
        // unless its type differs.
        assertNotEquals(WalletType.WALLET, new WalletHeaderRow().getType());
    }
}
