package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the payments library (outside code): the form of a card's fields, a vertical
 * layout; b is its view whose padding the app adjusts, M0 the semantics keys of its fields (none
 * here).
 */
public class CardMultilineWidget extends LinearLayout {
    public static final semantics.SemanticsPropertyKey[] M0 = new semantics.SemanticsPropertyKey[0];

    public final View b;

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.b = this;
    }
}
