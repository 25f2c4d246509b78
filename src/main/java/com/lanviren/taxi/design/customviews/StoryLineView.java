package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The design system's line of an onboarding story's pages; the app's Java code only finds it. The
 * onboarding binding sets how many steps it has, and writes the current step (e) and that step's
 * scale factor (f) directly, invalidating the view itself afterwards.
 */
public class StoryLineView extends View {
    /** The step being shown. */
    public int e;
    /** The current step's scale factor. */
    public float f;
    /** How many steps the line has. */
    private int stepsCount;

    public StoryLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets how many steps the line has and redraws it. */
    public void setStepsCount(int count) {
        stepsCount = count;
        invalidate();
    }
}
