package yc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the shrunk platform services availability checker (outside code, a device
 * service): f is the shared instance, c(context, minVersion) answers with the platform services
 * status code, read from the installed platform services package: 0 when it is there, enabled and at
 * least minVersion, 1 when it is missing, 2 when it is older, 3 when it is disabled; errorDialog
 * offers the fix for such a code.
 */
public final class e_2 {
    public static final e_2 f = new e_2();

    static final String PACKAGE = "com.google.android.gms";

    @SuppressWarnings("deprecation")
    public int c(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        ApplicationInfo app = info.applicationInfo;
        if (app != null && !app.enabled) {
            return 3;
        }
        return info.versionCode < minVersion ? 2 : 0;
    }

    /**
     * A dialog naming the problem, whose button opens the platform services fix (install, update or
     * enable) for a result under requestCode; null when nothing can fix the code.
     */
    public Dialog errorDialog(Activity activity, int errorCode, int requestCode) {
        Intent fix = security.ProviderSetup.availability.getErrorResolutionIntent(activity, errorCode, "d");
        if (fix == null) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(security.ProviderSetup.availability.getErrorString(errorCode))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(fix, requestCode))
                .create();
    }
}
