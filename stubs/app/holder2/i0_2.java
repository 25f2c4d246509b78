package app.holder2;

import android.view.ViewGroup;

/** Stand-in for the shrunk recycler-view library (outside code): the layout parameters of a list's item view. */
public class i0_2 extends ViewGroup.MarginLayoutParams {
    public i0_2(int width, int height) {
        super(width, height);
    }
}
