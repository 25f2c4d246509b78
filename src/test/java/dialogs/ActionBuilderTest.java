package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.imaging.IntValueWrapper;
import app.multi.ActionFactory;
import app.events.AccountMergeEvent;
import app.events.ConfirmationDialogEvent;
import buttons.ButtonStyle;
import location.actions.SupplierHolder;
import org.junit.Test;

public class ActionBuilderTest {
    @Test
    public void phoneVerificationDialogCarriesItsTextsIconAndOneConfirmButton() {
        IntValueWrapper icon = new IntValueWrapper(7);
        ActionBuilder builder = new ActionBuilder(new ActionFactory(7), "Verify");
        builder.title = "Verify your phone";
        builder.label = "We will call you";
        builder.source = icon;
        builder.cancelable = true;

        ListOption option = builder.build();

        assertEquals("Verify your phone", option.title);
        assertEquals("We will call you", option.subtitle);
        assertSame(icon, option.icon);
        assertTrue(option.enabled);
        assertEquals(1, option.items.size());
        SupplierHolder button = (SupplierHolder) option.items.get(0);
        assertEquals("Verify", button.handler.title);
        assertEquals(ButtonStyle.PRIMARY, button.handler.style);
        assertEquals(AccountMergeEvent.CALL_WARNING_ACCEPTED, ((ConfirmationDialogEvent) button.supplier.get()).action);
    }
}
