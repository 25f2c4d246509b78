package clip;

import android.util.Log;

/**
 * Static debug log call. ContextMenuAnchor passes it the failed state's message ("Tried to open
 * context menu before the anchor was placed.") and then throws itself: d only writes the message
 * to the Android log and returns.
 */
public final class Log2 {
    static final String TAG = "App";

    private Log2() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
