package threading;

import android.os.Looper;

/**
 * Stand-in for the camera library's thread helper (outside code): whether the caller runs on the
 * main thread.
 */
public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
