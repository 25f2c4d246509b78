package app.core3;

import java.util.function.Consumer;

import subjects.CallbackList;
import reactive.EventStream;

/**
 * Checks and requests runtime permissions. A status is 1 when granted, 2 when it may be asked
 * for, 3 when no screen is there to ask from, and 4 when asked before and refused for good.
 * Subclasses (PermissionRequester) do the platform work.
 */
public abstract class PermissionsManager {

    private final CallbackList grantedPermissions = new CallbackList();

    /** Each permission the user grants when asked, as the answer comes in. */
    public final EventStream statusChanges = EventStream.from(grantedPermissions);

    public abstract int checkPermission(PermissionType permission);

    /** Asks the user; consumer receives the status once the answer is in. */
    public abstract void requestPermission(PermissionType permission, Consumer<Integer> consumer);

    public int getStatus(PermissionType permission) {
        return checkPermission(permission);
    }

    /** The permission's status as getStatus gives it (1 when granted); the live-order manager posts only on 1. */
    public int status(PermissionType permission) {
        return checkPermission(permission);
    }

    /**
     * Runs granted at once when the permission is held; otherwise asks, then runs granted or
     * denied. refused runs instead of denied when the permission is refused for good (status 4),
     * when it is given.
     */
    public void request(PermissionType permission, Runnable granted, Runnable refused, Runnable denied) {
        if (checkPermission(permission) == 1) {
            if (granted != null) granted.run();
            return;
        }
        requestPermission(permission, status -> {
            if (status != null && status == 1) {
                grantedPermissions.onNext(permission);
            }
            Runnable next = status != null && status == 1 ? granted
                    : status != null && status == 4 && refused != null ? refused : denied;
            if (next != null) next.run();
        });
    }

    /** The same as request, for the camera or gallery permission an image pick needs. */
    public void requestImage(PermissionType permission, Runnable granted, Runnable refused, Runnable denied) {
        request(permission, granted, refused, denied);
    }
}
