package app.rx.functions;
import functions.Action;

// Stand-in for the outside reactive library: an action run on completion or disposal (hands on to rxjava3 Action).
public interface Action2 extends io.reactivex.rxjava3.functions.Action {
    /** Runs once, e.g. on completion. */
    @Override
    void run();
}
