package app.rx.core;

/** Stand-in for the outside reactive library: the default buffer size of its operators (RxJava 3's). */
public final class BufferDefaults {
    private BufferDefaults() {
    }

    /** The default buffer size. */
    public static final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
}
