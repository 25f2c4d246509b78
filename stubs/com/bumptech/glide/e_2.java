package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Executor;
import app.ui.layout.ViewAdjustRunnable;
import com.taxif.passenger.R;
import kotlin.jvm.functions.Function0;
import ui.listeners.DebouncedClickListener;

/**
 * Stand-in for the image library's shrunk helpers (outside code), the same helpers that
 * MiscUtilsKt.kt holds under readable names; that file waits for many names still missing, so
 * these do the work themselves. C fits a trace section name to the platform's limit of 127
 * characters, x and y make a view run an action when clicked (debounced; a null action clears
 * the listener), k widens a view's touch area in its parent by the given dimension left and right
 * and by the medium size above and below, once the parent's queue runs; u is the executor that
 * posts to the main thread, made once; j runs a task at once on the calling thread; b packs two
 * floats into one long, the first in the high 32 bits and the second in the low 32 bits (the
 * layout the fling controller unpacks its offsets with).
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

    public static long b(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static String C(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void x(View view, Runnable action) {
        view.setOnClickListener(action == null ? null : new DebouncedClickListener(clicked -> action.run()));
    }

    public static void y(View view, Function0<?> action) {
        view.setOnClickListener(action == null ? null : new DebouncedClickListener(clicked -> action.invoke()));
    }

    public static void k(View view, int dimenRes) {
        View parent = (View) view.getParent();
        int padding = view.getResources().getDimensionPixelOffset(dimenRes);
        int offset = view.getResources().getDimensionPixelOffset(R.dimen.size_M);
        parent.post(new ViewAdjustRunnable(offset, padding, view, parent));
    }
}
