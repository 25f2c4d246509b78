package app.holder2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Stand-in for the shrunk recycler-view library (outside code): the layout parameters of a list's item view. */
public class i0_2 extends ViewGroup.MarginLayoutParams {
    public i0_2(int width, int height) {
        super(width, height);
    }

    public i0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Copies the size, and the margins where the source has them. */
    public i0_2(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
    }
}
