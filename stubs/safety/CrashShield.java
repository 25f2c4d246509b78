package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for an outside analytics SDK: keeps the SDK's own failures away from the app. An object
 * whose code has thrown is marked as crashing, and its callbacks do nothing from then on.
 */
public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    /** Marks the owner as crashing and logs the failure instead of throwing it. */
    public static void handle(Object owner, Throwable error) {
        crashing.add(owner);
        android.util.Log.w("CrashShield", "Disabled after failure", error);
    }
}
