package navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar shown at the bottom of a screen's coordinator layout, over its content; a
 * bottombar.BottomBarAnimator adds it there and slides it away again.
 */
public class BottomBarView extends LinearLayout {
    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fades the bar's content out over the given milliseconds, while the bar slides away. */
    public void startFade(int duration) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().alpha(0f).setDuration(duration);
        }
    }
}
