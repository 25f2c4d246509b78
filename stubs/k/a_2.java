package k;

import android.view.Gravity;
import android.view.ViewGroup;

/** Stand-in for the shrunk appcompat library (outside code): the layout parameters of a custom view in the action bar, with its gravity. */
public class a_2 extends ViewGroup.MarginLayoutParams {
    public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public a_2(int width, int height) {
        super(width, height);
    }
}
