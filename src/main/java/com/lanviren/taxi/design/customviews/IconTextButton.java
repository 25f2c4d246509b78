package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The design system's button of a label beside an icon (the icon is the label's compound
 * drawable). Callers set its text and background.
 */
public class IconTextButton extends TextView {
    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
