package app.swipe;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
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

    @Test
    public void pastHalfTheWidthTheUnderlayFollowsTheOffsetAndFadesWithTheItem() {
        View item = new View(RuntimeEnvironment.getApplication());
        item.layout(0, 0, 400, 50);
        GradientDrawable underlay = new GradientDrawable();
        SwipeUnderlayDrawer drawer = new SwipeUnderlayDrawer(underlay);

        drawer.drawUnderlay(new Canvas(), item, -100f);
        assertEquals(new Rect(0, 0, 400, 50), underlay.getBounds());
        assertEquals(255, underlay.getAlpha());

        drawer.drawUnderlay(new Canvas(), item, -300f);
        drawer.applySwipeState(item, -300f, 0f, true);
        assertEquals(new Rect(-300, 0, 400, 50), underlay.getBounds());
        assertEquals(127, underlay.getAlpha());
        assertEquals(0.5f, item.getAlpha(), 0f);
    }
}
