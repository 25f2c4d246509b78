package subjects;

/**
 * Stand-in for the outside reactive library: a subject, both a source and a receiver of values (the
 * subjects of this package are ones).
 */
public interface Subject extends io.reactivex.rxjava3.core.Observer<Object>, io.reactivex.rxjava3.core.ObservableSource<Object> {
}
