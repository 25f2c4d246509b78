package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the payments library (outside code): the field of a card number; a platform
 * EditText. V0 is told whether the number is being edited from outside (it does nothing until the
 * app sets it).
 */
public class CardNumberEditText extends EditText {
    public kotlin.jvm.functions.Function1<Object, Object> V0 = value -> kotlin.Unit.INSTANCE;

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
