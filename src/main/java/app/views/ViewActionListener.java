package app.views;

import android.view.View;

/**
 * Hides a view once its closing effect has played, run from a handler or an animation's end by
 * kind. 3 and 4 are the main screen's two white foreground overlays, posted to follow their fade
 * to transparent; 5 is the trip info status container, at the end of its slide out. Each takes the
 * view out of the layout (GONE).
 */
public final class ViewActionListener implements Runnable {
    public final View view;
    public final int kind;

    public ViewActionListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
                this.view.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("No view action for kind " + this.kind);
        }
    }
}
