package o5;

import android.app.Activity;

/**
 * Stand-in for the shrunk support library (outside code): activity helpers. g tells whether the
 * activity should explain a permission before asking again, which is false once the user refused
 * it for good.
 */
public final class b_2 {
    private b_2() {
    }

    public static boolean g(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
