package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the camera library's main-thread handler holder (outside code): one handler on the
 * main looper, made on first use and shared after.
 */
public final class MainHandlers {
    private static volatile Handler instance;

    private MainHandlers() {
    }

    public static Handler get() {
        Handler handler = instance;
        if (handler == null) {
            synchronized (MainHandlers.class) {
                handler = instance;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    instance = handler;
                }
            }
        }
        return handler;
    }
}
