package app.mode;

import static org.junit.Assert.assertEquals;

import app.events.MainAction;
import app.events.MainEvent;
import app.tuple.Pair2;
import org.junit.Test;

public class ChosenOperationSupplierTest {
    @Test
    public void eachOptionButtonReportsItsOwnOperation() {
        for (int kind = 0; kind <= 1; kind++) {
            MainEvent event = (MainEvent) new ChosenOperationSupplier(new Pair2<>("pay-later", "Pay later"), kind).get();
            assertEquals(MainAction.PROCESS_CHOSEN_OPERATION, event.action);
            assertEquals("pay-later", event.payload);
        }
    }
}
