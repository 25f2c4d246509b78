package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The design system's details button: a main text with a smaller details line under it. Callers
 * set both texts; a null or empty details text hides its line.
 */
public class DetailsButton extends LinearLayout {
    private final TextView mainText;
    private final TextView detailsText;

    public DetailsButton(Context context) {
        this(context, null);
    }

    public DetailsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        mainText = new TextView(context);
        detailsText = new TextView(context);
        detailsText.setTextSize(12);
        detailsText.setVisibility(GONE);
        addView(mainText);
        addView(detailsText);
    }

    public void setMainText(String text) {
        mainText.setText(text);
    }

    public void setDetailsText(String text) {
        detailsText.setText(text);
        detailsText.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
