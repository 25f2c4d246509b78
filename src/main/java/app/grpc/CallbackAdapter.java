package app.grpc;

import app.camera.DatabaseInitState;
import app.connection.trace.DebouncedDispatcher;
import app.countdown.CountdownTicker;
import app.futures.FutureCompleter;

/**
 * One callback that switches on kind, run later from a handler, executor or listener; target is
 * cast to the type each kind expects. 13 moves a countdown on by one tick. 16 runs once camera
 * options were submitted: the completer waiting for them is completed and dropped. 23 runs when
 * a connection trace's interval has passed: the threshold trace is reported if it is still due.
 * 20 runs the action it holds (a web page's camera permission grant).
 */
public final class CallbackAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ((CountdownTicker) this.target).tick();
                return;
            case 16: {
                DatabaseInitState state = (DatabaseInitState) this.target;
                FutureCompleter completer = (FutureCompleter) state.completer;
                if (completer != null) {
                    completer.set(null);
                    state.completer = null;
                }
                return;
            }
            case 20:
                ((Runnable) this.target).run();
                return;
            case 23: {
                DebouncedDispatcher dispatcher = (DebouncedDispatcher) this.target;
                dispatcher.dispatchIfDue(dispatcher.lastResult);
                return;
            }
            default:
                throw new IllegalStateException("No callback for kind " + this.kind);
        }
    }
}
