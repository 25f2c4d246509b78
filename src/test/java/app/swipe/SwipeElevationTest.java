package app.swipe;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeElevationTest {
    @Test
    public void swipedItemIsRaisedOnceAndLoweredOnReset() {
        View item = new View(RuntimeEnvironment.getApplication());
        item.setElevation(2f);
        SwipeUnderlayDrawer drawer = new SwipeUnderlayDrawer(new ColorDrawable());

        drawer.applySwipeState(item, -10f, 0f, true);
        drawer.applySwipeState(item, -20f, 0f, true);
        assertEquals(3f, item.getElevation(), 0f);
        assertEquals(-20f, item.getTranslationX(), 0f);

        SwipeUnderlayDrawer.resetView(item);
        assertEquals(2f, item.getElevation(), 0f);
        assertEquals(0f, item.getTranslationX(), 0f);
    }
}
