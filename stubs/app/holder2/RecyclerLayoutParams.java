package app.holder2;

import android.view.ViewGroup;

/** Stand-in for the outside list-view library: the layout parameters of a list's child, with margins. */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
