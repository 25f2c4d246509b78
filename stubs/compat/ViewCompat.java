package compat;

import android.view.View;

/**
 * Stand-in for the shrunk support library's view helpers (outside code): the elevation of a view,
 * read and set on the view itself.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
