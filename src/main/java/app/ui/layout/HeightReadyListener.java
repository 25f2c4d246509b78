/*
 * On a layout change, once the target view has a positive height, this posts a ViewAdjustRunnable
 * to the anchor view with the offset, the callback and that height.
 */
package app.ui.layout;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HeightReadyListener implements View.OnLayoutChangeListener {

    public final View target;
    public final View anchor;
    public final int offset;
    public final Function1 callback;

    public HeightReadyListener(View target, View anchor, int offset, Function1 callback) {
        this.target = target;
        this.anchor = anchor;
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int realHeight = target.getHeight();
        // The listener never removes itself, so a later layout with a positive height posts again.
        if (realHeight <= 0) {
            return;
        }

        View anchorView = anchor;
        anchorView.post(new ViewAdjustRunnable(offset, anchorView, callback, realHeight));
    }

}
