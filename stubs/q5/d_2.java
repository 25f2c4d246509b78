package q5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * Stand-in for the shrunk activity library (outside code): whether a photo picker is there, so that
 * picking an image needs no storage permission. j tells whether the system's picker is (API 33 and
 * up); g finds a picker that platform services offers, null when none.
 */
public final class d_2 {
    static final String ACTION_GMS_PICK_IMAGES = "com.google.android.gms.provider.action.PICK_IMAGES";

    private d_2() {
    }

    public static boolean j() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static ResolveInfo g(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(ACTION_GMS_PICK_IMAGES), PackageManager.MATCH_SYSTEM_ONLY);
    }
}
