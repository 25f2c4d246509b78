package firebaseapp;

import android.content.Context;

/**
 * Stand-in for the push and analytics library's app instance (outside code): a named app that can
 * be deleted, after which using it is an error. It keeps the context its files live in. The
 * default app is named "[DEFAULT]".
 */
public final class AppInstance {
    public final Context context;
    public final String name;
    public boolean deleted;

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    /** The key that keeps this app's stored values apart from other apps'. */
    public String persistenceKey() {
        ensureNotDeleted();
        return name;
    }
}
