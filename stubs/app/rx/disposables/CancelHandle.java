package app.rx.disposables;

/**
 * Stand-in for the outside reactive library: the handle of a scheduled task, which cancels it when
 * disposed (a disposable under another name).
 */
public interface CancelHandle extends io.reactivex.rxjava3.disposables.Disposable {
}
