package defaults;

/**
 * Stand-in for the outside reactive library: the action that does nothing, given to operators
 * where the caller has no completion callback of its own.
 */
public final class Combiner implements io.reactivex.rxjava3.functions.Action {

    @Override
    public void run() {
    }
}
