package app.dispatch8;

import android.app.Activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Where a screen's no-internet bar goes: the coordinator layout that holds the screen's content,
 * and the screen.
 */
public final class NoInternetBarHost {
    public final CoordinatorLayout container;
    public final Activity owner;

    public NoInternetBarHost(CoordinatorLayout container, Activity owner) {
        this.container = container;
        this.owner = owner;
    }
}
