package scheduling;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the outside reactive library's worker: runs a task after a delay until it is
 * disposed; each scheduled task can be cancelled through the disposable it returns.
 */
public abstract class Scheduler implements Disposable {
    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
