package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The design system's icon of a text button. */
public class ImageViewForTextButton extends ImageView {
    public ImageViewForTextButton(Context context) {
        super(context);
    }

    public ImageViewForTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
