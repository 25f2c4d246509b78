/*
 * Defers a TaskRunner to a later pre-draw pass of a view tree; the map fragment registers one of
 * these during map setup.
 */
package app.map;

import android.view.ViewTreeObserver;

import app.payment5.TaskRunner;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewTreeObserver observer;
    public final TaskRunner action;

    public int remainingDraws = 2;

    public PreDrawOnceListener(ViewTreeObserver observer, TaskRunner action) {
        this.observer = observer;
        this.action = action;
    }

    // Runs the action on the second pre-draw pass, then unregisters itself
    @Override
    public final boolean onPreDraw() {

        int i = remainingDraws - 1;
        remainingDraws = i;

        if (i == 0) {
            action.run();

            ViewTreeObserver vto = observer;
            if (vto.isAlive()) {
                vto.removeOnPreDrawListener(this);
            }
        }

        // Returning true lets every pass draw, including the pass that ran the action.
        return true;
    }
}
