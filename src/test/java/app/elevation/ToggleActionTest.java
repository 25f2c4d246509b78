package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import app.async.CompletablePendingResult;
import org.junit.Test;

/** A toggle click hands on the flipped value; a confirm click completes what waits only when checked. */
public class ToggleActionTest {

    @Test
    public void clickCallsBackWithTheInvertedValue() {
        List<Object> seen = new ArrayList<>();
        new ToggleAction(value -> seen.add(value), true, 0).invoke();
        new ToggleAction(value -> seen.add(value), false, 1).invoke();
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void confirmCompletesThePendingResultOnlyWhenChecked() {
        CompletablePendingResult unchecked = new CompletablePendingResult();
        new ToggleAction(false, () -> unchecked).invoke();
        // Still pending: completing it by hand succeeds.
        assertTrue(unchecked.complete("later"));

        CompletablePendingResult checked = new CompletablePendingResult();
        new ToggleAction(true, () -> checked).invoke();
        assertFalse(checked.complete("later"));

        // Nothing waits any more: the click does nothing.
        new ToggleAction(true, () -> null).invoke();
    }
}
