/*
 * In mode 0 this passes a relative offset to a NestedScrollView. Any other mode copies primary and
 * secondary into a LayoutState and calls update only if either value changed.
 */
package app.ui.layout;

import androidx.core.widget.NestedScrollView;

import p0.LayoutState;

public final class DeferredUpdateTask implements Runnable {

    public final Object target;
    public final int primary;
    public final int secondary;
    public final int mode;

    public DeferredUpdateTask(Object target, int primary, int secondary, int mode) {
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            NestedScrollView scroll = ((NestedScrollView) target);
            // targetY minus the current scrollY leaves primary plus secondary as the y delta. For
            // example, scrollY 100, primary 20 and secondary 5 give targetY 125 and a delta of 25;
            // the x delta is minus the current scrollX.
            int targetY = scroll.getScrollY() + primary + secondary;
            scroll.u(0 - scroll.getScrollX(), targetY - scroll.getScrollY(), false);
            return;
        }

        LayoutState state = (LayoutState) this.target;

        boolean changed = false;
        if (state.primary != primary) {
            state.primary = primary;
            changed = true;
        }

        if (state.secondary != secondary) {
            state.secondary = secondary;
            changed = true;
        }

        if (changed) {
            state.update();
        }
    }

}
