package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for the payment SDK's card number field layout (outside code): a text field layout that
 * holds a progress view (L1), not yet attached, which the app's layout listener moves into the
 * field's frame.
 */
public class CardNumberTextInputLayout extends TextInputLayout {
    public final View L1;

    public CardNumberTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.L1 = new ProgressBar(context);
    }
}
