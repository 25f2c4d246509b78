package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the outside payment library: the text field its card inputs are built on. */
public class StripeEditText extends EditText {
    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
