package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The design system's icon of a text button. */
public class ImageViewForTextButton extends ImageView {
    public ImageViewForTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints the icon with one color, whatever the view's state. */
    public void setTint(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
