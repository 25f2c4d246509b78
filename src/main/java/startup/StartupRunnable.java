package startup;

import android.content.Context;

/**
 * Startup work that runs off the main thread. It keeps only the context it is given (the
 * application context from the launcher), so the thread holds no activity. Kind 0 runs the
 * {@link StartupTasks}.
 */
public final class StartupRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public StartupRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            StartupTasks.initialize(context.getClassLoader());
        }
    }
}
