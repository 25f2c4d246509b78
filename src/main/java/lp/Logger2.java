package lp;

import android.util.Log;

/**
 * A class logger of the map, dialog and notification parts, tagged with the class's simple name and
 * writing to the Android log. Callers make one per class with forClass and log a caught exception
 * with logException (the virtual root vertex's flush with more than one fork).
 */
public final class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forClass(Class<?> cls) {
        return new Logger2(cls.getSimpleName());
    }

    public void logException(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
