package rxfunctions;

// Stand-in for the outside reactive library: a cancel callback of an emitter (hands on to rxjava3 Cancellable).
public interface Cancellable extends io.reactivex.rxjava3.functions.Cancellable {
    /** Cancels the work it stands for. */
    @Override
    void cancel();
}
