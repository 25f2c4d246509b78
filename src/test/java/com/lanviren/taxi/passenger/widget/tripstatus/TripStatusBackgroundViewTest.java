package com.lanviren.taxi.passenger.widget.tripstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import drawstrategy.TripStatusDrawStrategy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trip status background: its progress animation runs while shown, and the strategy draws the progress. */
@RunWith(RobolectricTestRunner.class)
public class TripStatusBackgroundViewTest {

    /** A view whose strategy keeps the animator it is handed and each progress it draws. */
    private static TripStatusBackgroundView viewWithStrategy(Activity activity, ValueAnimator[] attached,
            List<Float> drawn) {
        TripStatusBackgroundView view = new TripStatusBackgroundView(activity,
                Robolectric.buildAttributeSet().build());
        view.setDrawStrategy(new TripStatusDrawStrategy() {
            @Override
            public void attachAnimator(ValueAnimator animator) {
                attached[0] = animator;
            }

            @Override
            public void draw(Canvas canvas, float progress) {
                drawn.add(progress);
            }
        });
        return view;
    }

    @Test
    public void animatesWhileShownAndDrawsTheProgressOnceHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValueAnimator[] attached = new ValueAnimator[1];
        List<Float> drawn = new ArrayList<>();
        TripStatusBackgroundView view = viewWithStrategy(activity, attached, drawn);
        ValueAnimator animator = attached[0];
        assertFalse(animator.isStarted());

        activity.setContentView(view);
        assertTrue(animator.isStarted());

        // Hiding ends the animation at its last value, which the view then draws with.
        view.setVisibility(View.GONE);
        assertFalse(animator.isStarted());
        view.draw(new Canvas());
        assertEquals(1, drawn.size());
        assertEquals(1f, drawn.get(0), 0f);

        view.setVisibility(View.VISIBLE);
        assertTrue(animator.isStarted());
    }

    @Test
    public void eachAnimationStepRedrawsTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValueAnimator[] attached = new ValueAnimator[1];
        TripStatusBackgroundView view = viewWithStrategy(activity, attached, new ArrayList<>());
        activity.setContentView(view);
        shadowOf(view).clearWasInvalidated();

        attached[0].setCurrentFraction(0.5f);

        assertEquals(0.5f, view.getProgress(), 0f);
        assertTrue(shadowOf(view).wasInvalidated());
    }
}
