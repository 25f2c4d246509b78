package logging;

import android.util.Log;

/**
 * Static log calls for checks that only report: a broken expectation is written to the Android
 * log and the caller carries on.
 */
public final class Log2 {
    static final String TAG = "App";

    private Log2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
