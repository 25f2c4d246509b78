package kj;

import android.view.View;

/** Stand-in for the shrunk androidx core library (outside code): the soft keyboard controller of a view, for older APIs; d is the view. */
public final class c_2 {
    public View d;
    public final int kind;

    public c_2(View view, int kind) {
        this.d = view;
        this.kind = kind;
    }
}
