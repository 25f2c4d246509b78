package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Executor;
import ui.listeners.DebouncedClickListener;

/**
 * Stand-in for the image library's shrunk helpers (outside code), the same helpers that
 * MiscUtilsKt.kt holds under readable names; that file waits for many names still missing, so
 * these do the work themselves. C fits a trace section name to the platform's limit of 127
 * characters, x makes a view run an action when clicked (debounced; a null action clears the
 * listener), u is the executor that posts to the main thread, made once; j runs a task at once on
 * the calling thread.
 */
public final class e_2 {
    private static final Executor DIRECT = Runnable::run;
    private static volatile Executor mainThread;

    private e_2() {
    }

    public static Executor j() {
        return DIRECT;
    }

    public static Executor u() {
        Executor executor = mainThread;
        if (executor == null) {
            synchronized (e_2.class) {
                if (mainThread == null) {
                    mainThread = new Handler(Looper.getMainLooper())::post;
                }
                executor = mainThread;
            }
        }
        return executor;
    }

    public static String C(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void x(View view, Runnable action) {
        view.setOnClickListener(action == null ? null : new DebouncedClickListener(clicked -> action.run()));
    }
}
