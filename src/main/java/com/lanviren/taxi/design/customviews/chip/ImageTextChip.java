package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The design system's chip: a small image beside a label, in one row. The holders that bind it show
 * or hide the image, adjust the row's (content's) left padding to match, and keep imageShown in
 * step with the image's visibility. image and imageView are the same view.
 */
public class ImageTextChip extends FrameLayout {
    public final LinearLayout content;
    public final ImageView imageView;
    public final ImageView image;
    public final TextView textView;
    public boolean imageShown = true;

    public ImageTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        image = imageView;
        textView = new TextView(context);
        content.addView(imageView);
        content.addView(textView);
        addView(content);
    }
}
