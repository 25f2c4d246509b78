package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taxif.passenger.R;

import navbar.BottomBarView;

/**
 * The bar that shows a short message at the bottom of a screen: light text on the positive accent
 * when the message reports a success, on the negative accent otherwise.
 */
public class MessageBottomBarLayout extends BottomBarView {
    public final TextView messageView;

    public MessageBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        addView(messageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setSuccess(false);
    }

    public void setText(String text) {
        messageView.setText(text);
    }

    public void setSuccess(boolean success) {
        setBackgroundColor(getContext().getColor(success ? R.color.accent_positive : R.color.accent_negative));
    }
}
