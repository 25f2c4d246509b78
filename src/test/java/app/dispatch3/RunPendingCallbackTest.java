package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import e1.h0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

/** A callback left pending while the content shows runs once the content is hidden, and only once. */
public class RunPendingCallbackTest {
    @Test
    public void pendingCallbackWaitsUntilHiddenThenRunsOnce() {
        int[] runs = {0};
        Function0<Unit> onHidden = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };
        h0_2 visibility = new h0_2(Boolean.TRUE);
        MutableState callback = SnapshotStateKt.mutableStateOf(onHidden);
        RunPendingCallbackCoroutine effect = new RunPendingCallbackCoroutine(visibility, callback, null, 0);

        effect.invoke(null, null);
        assertEquals(0, runs[0]);
        assertNotNull(callback.getValue());

        visibility.c.setValue(Boolean.FALSE);
        effect.invoke(null, null);
        effect.invoke(null, null);
        assertEquals(1, runs[0]);
        assertNull(callback.getValue());
    }
}
