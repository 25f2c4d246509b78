package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the service platform's app object (outside code, a service client): the default app that the
 * other service platform stand-ins hang from. initializeApp makes it once for the application and gives it
 * back on every later call.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context application = context.getApplicationContext();
            instance = new FirebaseApp(application != null ? application : context);
        }
        return instance;
    }
}
