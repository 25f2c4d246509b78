/*
 * Keeps an anchor view clear of the keyboard inside a NestedScrollView. Mode 0 calls j(0) and then
 * posts a mode 1 copy of itself. Mode 1 calls j(0) again, reads the bottom keyboard inset from the
 * decor view's root window insets and, if the anchor's bottom is close enough to the area left
 * above the keyboard, pads the padded view and posts a ScrollToTask.
 */
package app.ui.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import b6.ViewCompat;
import b6.WindowInsetsCompat;
import b6.WindowInsetsHelper;

import e20.Dimens;

import k.BaseActivity;

import s5.InsetsValue;

import java.util.WeakHashMap;

public final class ScrollAdjustTask implements Runnable {

    public final int mode;
    public final NestedScrollView scrollView;
    public final BaseActivity activity;
    public final View anchorView;
    public final int tolerance;
    public final float paddingRatio;
    public final View paddedView;

    public ScrollAdjustTask(NestedScrollView scrollView, BaseActivity activity, View anchorView, int tolerance, float paddingRatio, View paddedView, int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
        this.activity = activity;
        this.anchorView = anchorView;
        this.tolerance = tolerance;
        this.paddingRatio = paddingRatio;
        this.paddedView = paddedView;
    }

    @Override
    public void run() {
        if (mode == 0) {
            NestedScrollView scroll = scrollView;

            scroll.j(0);

            // Run the keyboard adjustment after this scroll has been applied
            scroll.post(new ScrollAdjustTask(scroll, activity, anchorView, tolerance, paddingRatio, paddedView, 1));
            return;
        }

        NestedScrollView scroll = scrollView;

        scroll.j(0);

        View decorView = this.activity.getWindow().getDecorView();
        WeakHashMap viewMap = ViewCompat.a;

        WindowInsetsCompat windowInsets = WindowInsetsHelper.getRootWindowInsets(decorView);

        int keyboardInset = 0;

        if (windowInsets != null) {
            InsetsValue insets = windowInsets.a.g(8);
            if (insets != null) {
                keyboardInset = insets.bottom;
            }
        }
        // Null insets, a null inset value and a zero inset all leave keyboardInset at 0, and in
        // that case nothing changes.
        if (keyboardInset != 0) {
            Rect rect = new Rect();
            this.anchorView.getGlobalVisibleRect(rect);
            // Example: scroll bottom 1800 and inset 700 give visibleBottom 1100. An anchor bottom
            // of 1150 gives a delta of 50, which passes whenever tolerance is 0 or more. A bottom
            // of 1000 gives -100, which passes only when tolerance exceeds 100.
            int visibleBottom = scroll.getBottom() - keyboardInset;

            int scrollDelta = rect.bottom - visibleBottom;
            if (scrollDelta > -tolerance) {
                View target = paddedView;
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), keyboardInset + (int) (Dimens.bottomPadding * paddingRatio));

                int scrollOffset = (int) (Dimens.scrollMargin * paddingRatio);
                // ScrollToTask mode 0 passes this total, the overlap plus the scaled margin, as
                // the y offset.
                ScrollToTask action = new ScrollToTask(scroll, scrollDelta + scrollOffset, 0);
                target.post(action);
            }
        }
    }
}
