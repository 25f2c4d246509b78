package b6;

import android.view.View;

/** Stand-in for the shrunk androidx core library (outside code): the soft keyboard controller of a view, for API 30 and later; d is the view. */
public final class a0_2 {
    public View d;
    public final int kind;

    public a0_2(View view, int kind) {
        this.d = view;
        this.kind = kind;
    }
}
