package reactive;

/** Stand-in for the outside reactive library: the default buffer size of its operators (RxJava 3's). */
public final class Flow {
    private Flow() {
    }

    public static int bufferSize() {
        return io.reactivex.rxjava3.core.Flowable.bufferSize();
    }
}
