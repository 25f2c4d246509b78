package scheduling;

import android.os.Handler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Stand-in for the outside Android reactive library: one task a handler worker posts to its
 * Handler. Running it runs the task; a failure goes to the reactive library's error handler
 * instead of crashing the handler's thread.
 */
public final class ScheduledRunnable implements Runnable {
    public final Handler handler;
    public final Runnable delegate;

    public ScheduledRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable failure) {
            RxJavaPlugins.onError(failure);
        }
    }
}
