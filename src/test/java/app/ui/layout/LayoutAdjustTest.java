package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import app.imaging.CompositeTouchDelegate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutAdjustTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void aMeasuredTargetsHeightIsHandedToTheCallbackAndTheAnchorShown() {
        View target = new View(context);
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        anchor.setVisibility(View.INVISIBLE);
        List<Object> heights = new ArrayList<>();
        HeightReadyListener listener = new HeightReadyListener(target, anchor, -1, h -> heights.add(h));

        listener.onLayoutChange(target, 0, 0, 0, 0, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heights.isEmpty());

        layOut(target, 50, 120);
        listener.onLayoutChange(target, 0, 0, 50, 120, 0, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(120), heights);
        assertEquals(View.VISIBLE, anchor.getVisibility());
    }

    @Test
    public void withoutCallbackTheHeightBecomesTheAnchorsTopMargin() {
        View anchor = new View(context);
        anchor.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));

        new ViewAdjustRunnable(-1, anchor, null, 75).run();

        assertEquals(75, ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).topMargin);
    }

    @Test
    public void theTouchAreaGrowsByOffsetAndPaddingAndKeepsTheContainersEarlierDelegate() {
        FrameLayout container = new FrameLayout(context);
        View button = new View(context);
        container.addView(button, new FrameLayout.LayoutParams(40, 40));
        layOut(container, 200, 200);
        View other = new View(context);
        TouchDelegate earlier = new TouchDelegate(new android.graphics.Rect(100, 100, 150, 150), other);
        container.setTouchDelegate(earlier);
        List<View> touched = new ArrayList<>();
        button.setOnTouchListener((v, e) -> touched.add(v));
        other.setOnTouchListener((v, e) -> touched.add(v));

        new ViewAdjustRunnable(10, 5, button, container).run();

        CompositeTouchDelegate composite = (CompositeTouchDelegate) container.getTouchDelegate();
        assertTrue(composite.onTouchEvent(down(44, 48)));
        assertEquals(List.of(button), touched);
        assertFalse(composite.onTouchEvent(down(47, 48)));
        assertTrue(composite.onTouchEvent(down(120, 120)));
        assertEquals(List.of(button, other), touched);
    }

    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void theFooterHeightBecomesTheScrollContentsBottomPaddingOnce() {
        androidx.core.widget.NestedScrollView scroll = new androidx.core.widget.NestedScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(1, 2, 3, 4);
        scroll.addView(content);
        LinearLayout footer = new LinearLayout(context);
        layOut(footer, 100, 64);
        FooterPaddingListener listener = new FooterPaddingListener(scroll, footer);
        footer.addOnLayoutChangeListener(listener);

        listener.onLayoutChange(footer, 0, 0, 100, 64, 0, 0, 0, 0);

        assertEquals(64, content.getPaddingBottom());
        assertEquals(2, content.getPaddingTop());
        layOut(footer, 100, 30);
        assertEquals(64, content.getPaddingBottom());
    }

    @Test
    public void theHeightBecomesTheTopPaddingOfTheScrollViewNamedByIdWhichScrollsIntoIt() {
        FrameLayout content = new FrameLayout(context);
        NestedScrollView scroll = new NestedScrollView(context);
        scroll.setId(View.generateViewId());
        scroll.setPadding(3, 4, 5, 6);
        content.addView(scroll);
        content.setVisibility(View.INVISIBLE);
        List<Object> heights = new ArrayList<>();

        new ViewAdjustRunnable(scroll.getId(), content, h -> { heights.add(h); return kotlin.Unit.INSTANCE; }, 120).run();

        assertEquals(List.of(3, 120, 5, 6), List.of(scroll.getPaddingLeft(), scroll.getPaddingTop(),
                scroll.getPaddingRight(), scroll.getPaddingBottom()));
        assertFalse(scroll.getClipToPadding());
        assertTrue(heights.isEmpty());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
