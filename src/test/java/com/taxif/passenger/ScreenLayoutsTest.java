package com.taxif.passenger;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start does not build yet, so its screens are walked by their layouts: each is laid out on a phone of
 * 360 x 740 dp, and every control (a view that takes a touch, or a word the layout gives) must have room of its own,
 * lie on the screen once its scroll container brings it there, take the touch at its centre, and differ in colour
 * from what lies behind it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenLayoutsTest {
    @Test
    public void everyControlHasRoomOnAPhone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new MapFrames());
        List<String> faults = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            View root;
            try {
                root = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                faults.add(name + ": " + e.getCause());
                continue;
            }
            boolean screen = root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            int width = 360, height = 740;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen ? height : 0,
                            screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, width, root.getMeasuredHeight());
            for (View control : controls(root, new ArrayList<>())) {
                control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                Rect place = new Rect(0, 0, control.getWidth(), control.getHeight());
                for (View v = control; v != root; v = (View) v.getParent()) {
                    View parent = (View) v.getParent();
                    place.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
                }
                String fault = place.isEmpty() ? "is 0 px"
                        : !new Rect(0, 0, width, root.getHeight()).contains(place) ? "is off the screen at " + place
                        : isCovered(control, hit(root, place.centerX(), place.centerY())) ? "is covered"
                        : control instanceof TextView && sameColour((TextView) control) ? "has its background's colour"
                        : null;
                if (fault != null) {
                    String id = control.getResources().getResourceEntryName(control.getId());
                    faults.add(name + ": " + id + " " + fault);
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static List<View> controls(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        boolean word = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.getId() != View.NO_ID && (view.isClickable() || word)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) controls(group.getChildAt(i), found);
        }
        return found;
    }

    /** The view that takes a touch at this point: the last drawn shown clickable view under it, as groups dispatch. */
    private static View hit(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int childX = x + group.getScrollX() - child.getLeft(), childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    View taker = hit(child, childX, childY);
                    if (taker != null) return taker;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Covered: another control takes the touch, one that neither holds the control nor lies in it. */
    private static boolean isCovered(View control, View taker) {
        return taker != null && !isWithin(taker, control) && !isWithin(control, taker);
    }

    private static boolean isWithin(View view, View container) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == container) return true;
        }
        return false;
    }

    /** Same colour as the nearest opaque background behind the text, or the app's white window background. */
    private static boolean sameColour(TextView text) {
        for (Object v = text; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getBackground() instanceof ColorDrawable) {
                int back = ((ColorDrawable) ((View) v).getBackground()).getColor();
                if (Color.alpha(back) == 0xFF) return (back & 0xFFFFFF) == (text.getCurrentTextColor() & 0xFFFFFF);
            }
        }
        return (text.getCurrentTextColor() & 0xFFFFFF) == 0xFFFFFF;
    }

    /** The map fragment stands as a plain frame of its given size. */
    private static class MapFrames implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return name.equals("fragment") ? new FrameLayout(context, attrs) : null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
