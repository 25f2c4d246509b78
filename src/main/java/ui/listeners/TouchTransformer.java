package ui.listeners;

import android.view.MotionEvent;

/** Delegating touch callbacks which can intercept and transform the touch events before they end up in the view hierarchy. */
public interface TouchTransformer {
    /** Transform the touch event incoming into this view prior to its delegation into the view hierarchy */
    MotionEvent transformTouchEvent(MotionEvent ev);
    /** Propagate the touch event, which was processed by this touch transformer, to the view hierarchy */
    boolean dispatchTouchEvent(MotionEvent ev);
}
