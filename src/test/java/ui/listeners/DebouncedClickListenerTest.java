package ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {
    @Test
    public void clicksBeforeThePostedResetRunAreDroppedAndTheNextOneAfterItIsTaken() {
        List<Object> clicks = new ArrayList<>();
        DebouncedClickListener listener = new DebouncedClickListener(clicks::add);
        View view = new View(RuntimeEnvironment.getApplication());

        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks.size());

        shadowOf(Looper.getMainLooper()).idle();
        listener.onClick(view);
        assertEquals(2, clicks.size());
    }

    @Test
    public void clicksInAFinishingActivityAreIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.finish();
        List<Object> clicks = new ArrayList<>();

        new DebouncedClickListener(clicks::add).onClick(new View(activity));
        assertEquals(0, clicks.size());
    }
}
