package session;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import java.util.function.BiFunction;

import org.junit.Test;

import app.cards.LinkOpener;
import app.events.CardFormEvent;

/** The mode decides how a changed value is read before it becomes the screen's event. */
public class OptionApplierModesTest {
    private static final BiFunction<Object, Object, Object> EVENT = (action, value) -> action + "=" + value;
    private static final LinkOpener SCREEN = new LinkOpener(new Object(), EVENT);

    private static Object apply(int mode, Object value) {
        return new OptionApplier(SCREEN, CardFormEvent.CARD_NUMBER_CHANGED, mode).apply_2(value);
    }

    @Test
    public void changedCardNumberBecomesTheScreensEventWithTheOptionalsValue() {
        assertEquals("CARD_NUMBER_CHANGED=4242", apply(6, Optional.of("4242")));
    }

    @Test
    public void flagModeKeepsTheBooleanAndClearModeDropsTheValue() {
        assertEquals("CARD_NUMBER_CHANGED=true", apply(0, Boolean.TRUE));
        assertEquals("CARD_NUMBER_CHANGED=null", apply(3, Optional.of("4242")));
    }
}
