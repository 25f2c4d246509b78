package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the shrunk service platform messaging library (outside code): push messaging for one app
 * instance (a) in a context (b); h tells the app's version; c(context) is the store of push tokens
 * on the device.
 */
public class FirebaseMessaging {
    public final firebaseapp.AppInstance a;
    public final Context b;
    public final Metadata h;

    public FirebaseMessaging(firebaseapp.AppInstance app, Context context) {
        this.a = app;
        this.b = context;
        this.h = new Metadata(context);
    }

    /** The store of push tokens, kept in the app's shared preferences. */
    public static g_2 c(Context context) {
        return new g_2(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE));
    }

    /** What the package tells of the app. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** The app's version name, or null when the package can't be read. */
        public String b() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
