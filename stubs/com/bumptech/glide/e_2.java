package com.bumptech.glide;

import android.view.View;
import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk face of the helpers in MiscUtilsKt.kt (outside code's names for them):
 * each member hands on to the helper it stands for. C fits a trace section name to the platform's
 * limit, x makes a view run an action when clicked, u is the main-thread executor; j, which has no
 * helper there, runs a task at once on the calling thread.
 */
public final class e_2 {
    private static final Executor DIRECT = Runnable::run;

    private e_2() {
    }

    public static Executor j() {
        return DIRECT;
    }

    public static Executor u() {
        return MiscUtilsKtKt.getMainThreadExecutor();
    }

    public static String C(String name) {
        return MiscUtilsKtKt.truncateTraceName(name);
    }

    public static void x(View view, Runnable action) {
        MiscUtilsKtKt.setClickRunnable(view, action);
    }
}
