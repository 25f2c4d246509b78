package compat;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

/**
 * Stand-in for the outside support library's permission check: whether this process holds a
 * permission, 0 (granted) or -1 (denied), as the platform answers; and the executor that runs
 * tasks on the main thread.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
