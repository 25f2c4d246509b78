package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the payment SDK's shipping address form (outside code): the vertical layout the
 * address fields are inflated into.
 */
public class ShippingInfoWidget extends LinearLayout {
    public ShippingInfoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
