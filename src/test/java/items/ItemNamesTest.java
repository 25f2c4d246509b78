package items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.items.ItemKind;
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

        assertEquals(ItemKind.STYLED, first.getViewType());
        assertEquals(ItemKind.STYLED, first.getItemType());
        assertTrue(first.matchesStopType(same));
        assertFalse(first.matchesStopType(other));
        assertTrue(first.isSameContent(same));
        assertTrue(first.areContentsSame(same));
        assertFalse(first.isContentSame(edited));
    }

    static final class Row extends DiffableItem {
        final String id;
        final String text;

        Row(String id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public boolean isSameItem(DiffableItem other) {
            return id.equals(((Row) other).id);
        }

        @Override
        public boolean areContentsSame(DiffableItem other) {
            return text.equals(((Row) other).text);
        }
    }

    @Test
    public void typedRowsCompareOnlyWithTheirOwnClass() {
        Item row = new Row("1", "a");
        Item header = new Item() {
            @Override
            public Object getType() {
                return "header";
            }
        };
        assertTrue(row.isSameItem(new Row("1", "b")));
        assertFalse(row.isSameContent(new Row("1", "b")));
        assertFalse(row.isSameItem(header));
        assertEquals(Row.class, row.kind());
        assertEquals("header", header.getViewType());
    }
}
