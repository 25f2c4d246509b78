package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the payments library (outside code): a button of the card authentication screen; a platform Button. */
public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
