package items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.items.StyledItem;

import org.junit.Test;

/** A row answers under every name of the diffing methods with the one it writes. */
public class ItemNamesTest {
    enum Kind { A, B }

    @Test
    public void rowAnswersUnderEveryName() {
        StyledItem first = new StyledItem(Kind.A, "Home", "Street 1", "x", false);
        StyledItem same = new StyledItem(Kind.A, "Home", "Street 1", "x", false);
        StyledItem edited = new StyledItem(Kind.A, "Home", "Street 2", "x", false);
        StyledItem other = new StyledItem(Kind.B, "Home", "Street 1", "x", false);

        assertTrue(first.matchesStopType(same));
        assertFalse(first.matchesStopType(other));
        assertTrue(first.isSameContent(same));
        assertTrue(first.areContentsSame(same));
        assertFalse(first.isContentSame(edited));
    }
}
