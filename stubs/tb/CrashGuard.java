package tb;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for an outside analytics SDK's crash guard: a key (a class or an object) whose code has
 * thrown is disabled, and the guarded code skips it from then on. Callers check isDisabled before
 * running and hand any throwable to handle, which swallows it.
 */
public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object key) {
        return disabled.contains(key);
    }

    /** Disables the key and logs the failure instead of throwing it. */
    public static void handle(Object key, Throwable error) {
        disabled.add(key);
        android.util.Log.w("CrashGuard", "Disabled after failure", error);
    }
}
