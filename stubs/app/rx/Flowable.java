package app.rx;

/** Stand-in for the outside reactive library: the default buffer size of its operators (RxJava 3's). */
public final class Flowable {
    private Flowable() {
    }

    public static final int BUFFER_SIZE = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
