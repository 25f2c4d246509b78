package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread's looper. The verification code countdown posts its retry action
 * with postDelayed for the time left until retryAt, and takes it back with removeCallbacks.
 */
public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
