package li;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for a shrunk in-app messaging class (outside code): the library's flags, kept in the
 * app's shared preferences under the library's file name. a is the library's handle of the app.
 */
public final class s0_2 {
    public final App a;

    public s0_2(App app) {
        this.a = app;
    }

    public void a(String key, boolean value) {
        a.a();
        ((Application) a.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }

    /** The library's handle of the app: a is the application; a() is the library's in-use check, which an app here always passes. */
    public static final class App {
        public final Object a;

        public App(Object application) {
            this.a = application;
        }

        public void a() {
        }
    }
}
