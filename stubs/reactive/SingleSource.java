package reactive;

/** Stand-in for the outside reactive library: anything that a single result can be subscribed from. */
public interface SingleSource extends io.reactivex.rxjava3.core.ObservableSource<Object> {
}
