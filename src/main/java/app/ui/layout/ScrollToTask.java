/*
 * Mode 0 passes deltaY to u as the y offset with an x of 0. Other modes pass the same y offset,
 * computed through targetY, together with minus the current scrollX as the x offset.
 */
package app.ui.layout;

import androidx.core.widget.NestedScrollView;

public final class ScrollToTask implements Runnable {

    public final int mode;
    public final NestedScrollView scrollView;
    public final int deltaY;

    public ScrollToTask(NestedScrollView scrollView, int deltaY, int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
        this.deltaY = deltaY;
    }

    @Override
    public void run() {
        if (mode == 0) {
            scrollView.u(0, deltaY, false);
            return;
        }

        NestedScrollView scroll = scrollView;
        int targetY = scroll.getScrollY() + deltaY;
        scroll.u(0 - scroll.getScrollX(), targetY - scroll.getScrollY(), false);
    }
}
