package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.multi.ActionFactory;
import buttons.ButtonStyle;
import java.util.function.Function;
import org.junit.Test;

public class PrimaryDialogBuilderTest {
    @Test
    public void entryDialogEndsWithItsPrimaryButtonAndDefaultsItsLabels() {
        Function<Object, Object> entered = text -> text;
        PrimaryDialogBuilder builder = new PrimaryDialogBuilder("Pay", entered);
        builder.title = "Card code";
        builder.addSecondaryAction(new ActionFactory(19), "Cancel", null);

        PrimarySelection selection = builder.build();

        assertEquals("Card code", selection.title);
        assertEquals(2, selection.items.size());
        assertSame(selection.holder, selection.items.get(1));
        assertEquals("Pay", selection.holder.handler.title);
        assertEquals(ButtonStyle.PRIMARY, selection.holder.handler.style);
        assertSame(entered, selection.transform);
        assertEquals("", selection.primaryLabel);
        assertEquals("", selection.secondaryLabel);
        assertNull(selection.tertiaryLabel);
        assertEquals(Integer.valueOf(1), selection.maxSelections);
        assertNull(selection.action);

        builder.maxSelections = 4;
        builder.secondaryLabel = "^[0-9]{0,4}$";
        PrimarySelection again = builder.build();
        assertEquals(Integer.valueOf(4), again.maxSelections);
        assertEquals("^[0-9]{0,4}$", again.secondaryLabel);
    }
}
