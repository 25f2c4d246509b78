package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the shrunk service platform messaging library (outside code): hands a push intent to the
 * app's own messaging service. No push service runs here: the intent is started as a service in
 * this app, and the result is -1 when a service took it, 404 when none was found.
 */
public final class j_2 {
    public final Context a;

    public j_2(Context context) {
        this.a = context;
    }

    /** Hands the intent to the app's messaging service, as a started service. */
    public static Task<Integer> a(Context context, Intent intent, boolean replyRequired) {
        Intent own = new Intent(intent).setPackage(context.getPackageName());
        ComponentName started = context.startService(own);
        return Tasks.forResult(started != null ? -1 : 404);
    }

    /** Delivers the intent to the app's messaging service. */
    public Task<Integer> b(Intent intent) {
        return a(a, intent, false);
    }
}
