package androidx.datastore.preferences.protobuf;

import java.util.List;

import windows.InsetsAnimation;
import b6.WindowInsetsCompat;

/**
 * Stand-in for the core library's shrunk window-insets animation callback (outside code), made with
 * its dispatch mode: the toolkit calls d when an insets animation has ended (by default nothing
 * happens) and f on each step of the running ones, which gives the insets to hand on.
 */
public abstract class j_2 {
    public final int dispatchMode;

    public j_2(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void d(InsetsAnimation animation) {
    }

    public abstract WindowInsetsCompat f(WindowInsetsCompat insets, List<InsetsAnimation> runningAnimations);
}
