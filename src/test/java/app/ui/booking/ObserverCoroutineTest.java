package app.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.core6.MutableBooleanState;
import focus.FocusController;
import kotlin.Unit;
import org.junit.Test;
import sheets.SheetHolder;

public class ObserverCoroutineTest {
    @Test
    public void aVisibleSheetIsHiddenWithFocusReleasedAndAHiddenOneIsLeftAlone() {
        FocusController focus = new FocusController();
        SheetHolder shown = new SheetHolder();
        shown.getVisibility().setValue(Boolean.TRUE);
        SheetHolder untouched = new SheetHolder();
        untouched.getVisibility().setValue(Boolean.TRUE);

        Object done = new ObserverCoroutine(focus, null, shown, new MutableBooleanState(Boolean.TRUE, null), null, 0)
                .invoke(null, null);
        new ObserverCoroutine(focus, null, untouched, new MutableBooleanState(Boolean.FALSE, null), null, 1)
                .invoke(null, null);

        assertSame(Unit.INSTANCE, done);
        assertEquals(Boolean.FALSE, shown.getVisibility().getValue());
        assertEquals(Boolean.TRUE, untouched.getVisibility().getValue());
        assertEquals(1, focus.releases);
    }
}
