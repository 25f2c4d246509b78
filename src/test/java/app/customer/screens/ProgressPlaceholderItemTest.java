package app.customer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.lanviren.taxi.design.customviews.ProgressPlaceholder;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressPlaceholderItemTest {
    @Test
    public void placeholderFadesOutToGoneAndBackInOnlyOnRealChanges() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        ProgressPlaceholder placeholder = new ProgressPlaceholder(context);
        placeholder.setId(7);
        parent.addView(placeholder);
        ProgressPlaceholderItem item = new ProgressPlaceholderItem(parent, 7, 0);

        item.setVisible(true);
        assertFalse(placeholder.animator.isStarted());

        item.setVisible(false);
        assertEquals(View.GONE, placeholder.targetVisibility);
        assertTrue(placeholder.animator.reversed);
        assertTrue(placeholder.animator.isStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, placeholder.getVisibility());

        item.setVisible(true);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertFalse(placeholder.animator.reversed);
        assertTrue(placeholder.animator.isStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, placeholder.getAlpha(), 0f);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void otherModesOnlyToggleSelection() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View row = new View(context);
        row.setId(3);
        parent.addView(row);

        ProgressPlaceholderItem item = new ProgressPlaceholderItem(parent, 3, 1);
        item.setVisible(true);
        assertTrue(row.isSelected());
        item.setVisible(false);
        assertFalse(row.isSelected());
        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
