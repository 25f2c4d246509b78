package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the shrunk material components library (outside code): the behavior of a side
 * sheet; p holds its view, v moves the sheet to a state (3 expanded, 5 hidden) by sliding the view.
 */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> p = new WeakReference<>(null);
    public int state = STATE_HIDDEN;

    /** Moves the sheet to the state; the view is slid in place at once, or animated. */
    public void v(View view, int newState, boolean animate) {
        state = newState;
        float x = newState == STATE_EXPANDED ? 0f : view.getWidth();
        if (animate) {
            view.animate().translationX(x).start();
        } else {
            view.setTranslationX(x);
        }
    }
}
