package coroutines;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helpers the suspend blocks and the screens share: rethrowing a failed resume result, dropping
 * a subscription that may not be there, and reading the current value of a stream.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Throws the exception a suspend block was resumed with; any other result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Disposes the subscription; a null one (never started) is skipped. */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** Cancels the pending work the subscription stands for; a null one is skipped. */
    public static void cancel(Disposable disposable) {
        dispose(disposable);
    }

    /** Waits for the first value of the source and returns it. */
    public static Object awaitValue(ObservableSource source) {
        return Observable.wrap(source).blockingFirst();
    }
}
