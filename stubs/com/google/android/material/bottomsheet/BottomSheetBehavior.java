package com.google.android.material.bottomsheet;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the shrunk material components library (outside code): the behavior of a bottom
 * sheet, one a view. Setting the state moves the sheet (the view slides down by its height less the
 * peek height while collapsed, out of sight while hidden) and tells the callbacks. A sheet that
 * is not hideable refuses the hidden state.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V view;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private boolean hideable;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    /** The behavior of the sheet view. */
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        synchronized (BEHAVIORS) {
            BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
            if (behavior == null) {
                behavior = new BottomSheetBehavior<>(view);
                BEHAVIORS.put(view, behavior);
            }
            return behavior;
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state || (newState == STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        int height = view.getHeight();
        view.setTranslationY(newState == STATE_EXPANDED ? 0 : newState == STATE_HIDDEN ? height : Math.max(0, height - peekHeight));
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, newState);
        }
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setPeekHeight(int height) {
        peekHeight = height;
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    /** Told when the sheet's state changes or it slides. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View sheet, int newState);

        public abstract void onSlide(View sheet, float slideOffset);
    }
}
