package com.stripe.android.camera.scanui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the payments library (outside code): the view of the card scanner's camera preview.
 * No camera runs here, so it shows only what it holds.
 */
public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
