package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Executor;

/**
 * Stand-in for a shrunk library class (outside code) of helpers: j runs a task at once on the
 * calling thread, u posts it to the main thread, C fits a trace section name to the platform's
 * limit, x makes a view run an action when clicked (null makes it not clickable).
 */
public final class e_2 {
    private static final Executor DIRECT = Runnable::run;
    static final int MAX_TRACE_NAME = 127;

    private e_2() {
    }

    public static Executor j() {
        return DIRECT;
    }

    public static Executor u() {
        return Main.EXECUTOR;
    }

    public static String C(String name) {
        return name.length() <= MAX_TRACE_NAME ? name : name.substring(0, MAX_TRACE_NAME);
    }

    public static void x(View view, Runnable action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(clicked -> action.run());
        }
    }

    private static final class Main {
        static final Executor EXECUTOR = new Handler(Looper.getMainLooper())::post;
    }
}
