package navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar shown at the bottom of a screen's coordinator layout, over its content; a
 * bottombar.BottomBarAnimator adds it there and removes it again.
 */
public class BottomBarView extends LinearLayout {
    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
