package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The design system's line of an onboarding story's pages; the app's Java code only finds it. */
public class StoryLineView extends View {
    public StoryLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
