package qc;

import android.os.Looper;

/** Stand-in for a shrunk library class (outside code): checks which thread the caller runs on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Fails on the main thread. */
    public static void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
