package app.grpc;

import app.camera.DatabaseInitState;
import app.connection.trace.DebouncedDispatcher;
import app.countdown.CountdownTicker;
import app.futures.FutureCompleter;
import app.presentation.ChipHolder;
import app.ui3.BottomSheetActivity;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One callback that switches on kind, run later from a handler, executor or listener; target is
 * cast to the type each kind expects. 13 moves a countdown on by one tick. 16 runs once camera
 * options were submitted: the completer waiting for them is completed and dropped. 23 runs when
 * a connection trace's interval has passed: the threshold trace is reported if it is still due.
 * 20 runs the action it holds (a web page's camera permission grant). 18 is a bottom sheet's
 * cancel action: the sheet closes with a fade. 19 runs after a selected chip was bound: its list
 * scrolls until the chip shows. Any other kind (17, the route layer's runnable, whose use no caller
 * shows) throws.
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
            case 18:
                ((BottomSheetActivity) this.target).finishWithFade();
                return;
            case 19: {
                ChipHolder holder = (ChipHolder) this.target;
                RecyclerView.LayoutManager layoutManager = holder.recyclerView.getLayoutManager();
                LinearSmoothScroller scroller = new LinearSmoothScroller(holder.itemView.getContext());
                scroller.setTargetPosition(holder.getAdapterPosition());
                layoutManager.startSmoothScroll(scroller);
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
