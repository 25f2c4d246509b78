package disposables;

/**
 * Stand-in for the outside reactive library: a subscription that can be cancelled (a disposable
 * under another name). Hands on to RxJava 3's Disposable.
 */
public interface Cancellable extends io.reactivex.rxjava3.disposables.Disposable {
}
