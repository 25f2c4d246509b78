package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import navbar.BottomBarView;

/**
 * The bar that says the connection is lost: a message, and an action button that stays hidden
 * until an action is set. Light text on a dark bar, the button's label in a bright accent.
 */
public class NoInternetBottomBarLayout extends BottomBarView {
    public final TextView messageView;
    public final Button actionButton;

    public NoInternetBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        addView(messageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        actionButton = new Button(context);
        actionButton.setTextColor(Color.rgb(0xff, 0xc1, 0x07));
        actionButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        addView(actionButton, buttonParams);
    }

    public void setText(String text) {
        messageView.setText(text);
    }

    public void setAction(String text, View.OnClickListener listener) {
        actionButton.setText(text);
        actionButton.setOnClickListener(listener);
        actionButton.setVisibility(View.VISIBLE);
    }
}
