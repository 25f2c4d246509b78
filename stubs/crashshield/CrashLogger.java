package crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for an outside analytics SDK's crash logger: an object whose code has thrown is flagged
 * as crashing, and its guarded methods do nothing from then on. Callers check isCrashing before
 * running and hand any throwable to handleThrowable, which swallows it.
 */
public final class CrashLogger {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashLogger() {
    }

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    /** Flags the owner as crashing and logs the failure instead of throwing it. */
    public static void handleThrowable(Object owner, Throwable error) {
        crashing.add(owner);
        android.util.Log.w("CrashLogger", "Disabled after failure", error);
    }
}
