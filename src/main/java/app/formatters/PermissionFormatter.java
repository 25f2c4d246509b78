package app.formatters;

import java.util.function.Function;

import app.core3.PermissionType;
import app.status.AppStatusPlugin;

/**
 * Names a granted permission for the app status report: the status plugin joins the names of all
 * permissions it holds with ", " under GRANTED_PERMISSIONS. Each permission is named by its
 * constant (CAMERA, LOCATION, ...), so the report reads the same whatever the device's language.
 * kind is the tag the plugin builds it with (7).
 */
public final class PermissionFormatter implements Function {
    public final AppStatusPlugin store;
    public final int kind;

    public PermissionFormatter(AppStatusPlugin store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object permission) {
        return ((PermissionType) permission).name();
    }
}
