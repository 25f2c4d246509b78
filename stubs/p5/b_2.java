package p5;

import android.content.Context;
import android.os.Process;

/** Stand-in for the shrunk androidx core library (outside code): a(context, permission) tells whether this app holds the permission (0 granted, -1 denied). */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
