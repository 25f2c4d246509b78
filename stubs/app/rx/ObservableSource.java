package app.rx;

/** Stand-in for the outside reactive library: anything an observer can subscribe to. */
public interface ObservableSource extends io.reactivex.rxjava3.core.ObservableSource<Object> {
}
