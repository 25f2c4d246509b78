/*
 * A one-shot layout listener that sets the bottom padding of the scroll view's first child to the
 * footer's current height, keeping that child's left, top and right padding.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class FooterPaddingListener implements View.OnLayoutChangeListener {

    public final NestedScrollView scrollView;
    public final LinearLayout footer;

    public FooterPaddingListener(NestedScrollView scrollView, LinearLayout footer) {
        this.scrollView = scrollView;
        this.footer = footer;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed first, so it runs only once for the view it was attached to.
        view.removeOnLayoutChangeListener(this);

        View child = this.scrollView.getChildAt(0);
        int padding = footer.getHeight();

        int childLeft = child.getPaddingLeft();
        int childTop = child.getPaddingTop();
        int childRight = child.getPaddingRight();

        child.setPadding(childLeft, childTop, childRight, padding);
    }

}
