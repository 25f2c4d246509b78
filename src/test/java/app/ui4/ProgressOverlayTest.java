package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.lanviren.taxi.design.customviews.InfinityProgress;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressOverlayTest {
    private static final int ID = 0x7f0a0042;

    private static InfinityProgress progressIn(Activity activity) {
        InfinityProgress progress = new InfinityProgress(activity);
        progress.setId(ID);
        FrameLayout root = new FrameLayout(activity);
        root.addView(progress);
        activity.setContentView(root);
        return progress;
    }

    @Test
    public void anAttachedBarFadesOutBeforeItIsGoneAndComesBackWhenShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfinityProgress progress = progressIn(activity);
        ProgressOverlay overlay = new ProgressOverlay(activity, ID);

        overlay.setVisible(false);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, progress.getVisibility());

        overlay.setVisible(true);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void aBarNotYetInAWindowIsHiddenAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        InfinityProgress progress = progressIn(activity);

        new ProgressOverlay(activity, ID).setVisible(false);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
