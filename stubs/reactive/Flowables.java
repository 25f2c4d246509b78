package reactive;

/** Stand-in for the outside reactive library: the default buffer size of its operators (RxJava 3's). */
public final class Flowables {
    private Flowables() {
    }

    /** The default buffer size. */
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
