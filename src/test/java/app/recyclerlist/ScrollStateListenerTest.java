package app.recyclerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The list tells its selection listener of idle only once scrolling has rested for 150 ms. */
@RunWith(RobolectricTestRunner.class)
public class ScrollStateListenerTest {

    @Test
    public void idleIsReportedAfterARestAndANewScrollCancelsIt() {
        List<Integer> reported = new ArrayList<>();
        ScrollStateListener listener = new ScrollStateListener(reported::add);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        listener.a(list, RecyclerView.SCROLL_STATE_DRAGGING);
        listener.a(list, RecyclerView.SCROLL_STATE_IDLE);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling again before the rest is over drops the pending idle.
        listener.a(list, RecyclerView.SCROLL_STATE_SETTLING);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(reported.isEmpty());

        listener.a(list, RecyclerView.SCROLL_STATE_IDLE);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(149));
        assertTrue(reported.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(RecyclerView.SCROLL_STATE_IDLE), reported);
    }
}
