/*
 * Layout-change callback serving two targets; the constructor that runs decides the kind: the
 * BottomSheetActivity one sets 0 and the card-widget one sets 1. Kind 0 switches the bottom
 * sheet's island mode from the laid-out height. Kind 1 sets a right padding from the laid-out
 * width.
 */
package app.ui3;

import android.view.KeyEvent;
import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

import kotlin.Lazy;

import semantics.SemanticsPropertyKey;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final KeyEvent.Callback target;
    public final int padding;
    public final int kind;
    public LayoutChangeListener(int i, CardMultilineWidget cardMultilineWidget) {
        this.kind = 1;
        this.padding = i;
        this.target = cardMultilineWidget;
    }

    public LayoutChangeListener(BottomSheetActivity bottomSheetActivity, int i) {
        this.kind = 0;
        this.target = bottomSheetActivity;
        this.padding = i;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        int padding = this.padding;
        switch (kind) {
            case 0:
                BottomSheetActivity bottomSheetActivity = (BottomSheetActivity) callback;
                // Reading the Lazy resolves the root view if it has not been resolved yet.
                // Example: a root height of 2000 and padding of 100 give a limit of 1900, so a new
                // height of 1850 makes the island active and 1900 does not.
                boolean islandActive = (bottom - top) < ((View) ((Lazy) bottomSheetActivity.rootView).getValue()).getHeight() - padding;
                bottomSheetActivity.getBottomSheet().setIslandActive(islandActive);
                break;
            default:
                CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) callback;
                SemanticsPropertyKey[] properties = CardMultilineWidget.M0;
                // Example: width 300 and padding 16 give a right padding of 316 on the widget's
                // view; the left, top and bottom paddings keep their current values.
                int rightPadding = view.getWidth() + padding;
                View rootView = cardMultilineWidget.b;
                rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rightPadding, rootView.getPaddingBottom());
                break;
        }
    }
}
