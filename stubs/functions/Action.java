package functions;

// Stand-in for the outside reactive library: an action run on completion or disposal (hands on to rxjava3 Action).
public interface Action extends io.reactivex.rxjava3.functions.Action, h90.a_2 {
    /** Runs once, e.g. on completion. */
    @Override
    void run();
}
