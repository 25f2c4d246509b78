package app.elevation;

import static org.junit.Assert.assertEquals;

import app.wallet.topup.CancelEvent;
import app.wallet.topup.ReloadEvent;
import app.wallet.topup.TopUpEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import notification.details.CloseEvent;
import notification.details.LinkClickEvent;
import notification.model.EmptyEvent;
import org.junit.Test;

public class DeferredActionTest {

    @Test
    public void eachKindHandsItsOwnFreshEventToTheCallback() {
        Class<?>[] expected = {String.class, app.input.ScopeOwner.class,
                EmptyEvent.class, EmptyEvent.class, CloseEvent.class, LinkClickEvent.class, CloseEvent.class,
                EmptyEvent.class, EmptyEvent.class, app.keys.EmptyKey.class, app.keys.EmptyKey.class,
                ReloadEvent.class, ReloadEvent.class, TopUpEvent.class, CancelEvent.class,
                app.settings.EmptyKey.class, app.settings.EmptyKey.class};
        List<Object> seen = new ArrayList<>();
        for (int kind = 0; kind < expected.length; kind++) {
            DeferredAction action = new DeferredAction(value -> seen.add(value), kind);
            assertEquals(Unit.INSTANCE, action.invoke());
            assertEquals("kind " + kind, expected[kind], seen.get(seen.size() - 1).getClass());
        }
        assertEquals("", seen.get(0));
        new DeferredAction(value -> seen.add(value), -1).invoke();
        assertEquals(app.settings.EmptyKey.class, seen.get(seen.size() - 1).getClass());
        new DeferredAction(value -> seen.add(value), 2).invoke();
        assertEquals(false, seen.get(2) == seen.get(seen.size() - 1));
    }
}
