package u90;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk reactive library (outside code): the scheduler that runs stream work on
 * an executor (kind 1: each task may run alongside the others).
 */
public final class k_2 extends e90.s_2 {
    public final Executor b;

    public k_2(Executor executor, int kind) {
        super(Schedulers.from(executor, kind == 0));
        this.b = executor;
    }
}
