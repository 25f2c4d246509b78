package listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.payment.filter.ActivityType;
import localization.LocalizedStrings;
import org.junit.Test;

/** A row of the transaction-type filter: its label and icon by type, same row by type, changed by selection. */
public class IconRowItemTest {

    private static final LocalizedStrings STRINGS = new LocalizedStrings() {
        @Override
        public String transactionTypeAll() {
            return "all";
        }

        @Override
        public String transactionTypeDeposit() {
            return "deposit";
        }

        @Override
        public String transactionTypeTransfer() {
            return "transfer";
        }

        @Override
        public String transactionTypeCharge() {
            return "charge";
        }
    };

    @Test
    public void eachTypeGetsItsLabelAndIcon() {
        IconRowItem any = new IconRowItem(ActivityType.ANY, STRINGS, true);
        assertEquals("all", any.label);
        assertNull(any.iconName);
        assertEquals("deposit", new IconRowItem(ActivityType.TOP_UP, STRINGS, false).label);
        assertEquals("IC_PLUS_SMALL", new IconRowItem(ActivityType.TOP_UP, STRINGS, false).iconName);
        assertEquals("transfer", new IconRowItem(ActivityType.PAYMENT, STRINGS, false).label);
        assertEquals("IC_ARROW_RIGHT_SMALL", new IconRowItem(ActivityType.PAYMENT, STRINGS, false).iconName);
        assertEquals("charge", new IconRowItem(ActivityType.FINE, STRINGS, false).label);
        assertEquals("IC_ALERT_SMALL", new IconRowItem(ActivityType.FINE, STRINGS, false).iconName);
        IconRowItem authorization = new IconRowItem(ActivityType.AUTHORIZATION, STRINGS, false);
        assertNull(authorization.label);
        assertEquals("IC_SECURE", authorization.iconName);
    }

    @Test
    public void sameRowByTypeChangedOnlyBySelection() {
        IconRowItem selected = new IconRowItem(ActivityType.FINE, STRINGS, true);
        IconRowItem unselected = new IconRowItem(ActivityType.FINE, STRINGS, false);
        IconRowItem other = new IconRowItem(ActivityType.PAYMENT, STRINGS, true);
        assertTrue(selected.isSameItem(unselected));
        assertFalse(selected.isSameItem(other));
        assertFalse(selected.areContentsSame(unselected));
        assertTrue(selected.areContentsSame(new IconRowItem(ActivityType.FINE, STRINGS, true)));
    }
}
