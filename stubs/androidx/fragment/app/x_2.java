package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * Plain stand-in for the fragment library's shrunk fragment (outside code). No fragment host runs
 * in this build: a fragment is added once given the context it runs in (host), and N0 is its view
 * once one is set. X() tells whether it is added, Y() whether it is hidden, T() (and getResources)
 * its context's resources (an unattached fragment throws, as it has none), requireContext() that
 * context (the same way), S() the fragments inside it, looked up by view id with C. h0 (its view
 * is going away), r0 (its view was made) and onConfigurationChanged are the steps subclasses
 * extend; here they do nothing more.
 */
public class x_2 {
    public View N0;
    public Context host;
    public boolean hidden;
    public final Children children = new Children();

    public final boolean X() {
        return host != null;
    }

    public final boolean Y() {
        return hidden;
    }

    public final Resources T() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getResources();
    }

    /** Its context's resources, as T() gives them: the dark-mode map base reads them by this name. */
    public final Resources getResources() {
        return T();
    }

    /** The context the fragment runs in; an unattached fragment throws, as T() does. */
    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Children S() {
        return children;
    }

    public void h0() {
    }

    public void r0(View view, Bundle savedState) {
    }

    /** The step subclasses extend when the configuration changes (the dark-mode map base's check). */
    public void onConfigurationChanged() {
    }

    /** The fragments held inside a fragment, by the id of the view each one fills. */
    public static final class Children {
        private final android.util.SparseArray<x_2> byId = new android.util.SparseArray<>();

        public x_2 C(int id) {
            return byId.get(id);
        }
    }
}
