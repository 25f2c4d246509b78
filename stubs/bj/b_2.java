package bj;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Stand-in for the shrunk reactive library (outside code): the error consumer of a subscriber that
 * handles no error; the error goes to RxJava 3's global error handler. The app stores it as its
 * errors.ErrorHandler (EndpointManager's onError).
 */
public final class b_2 implements h90.f_2<Throwable>, errors.ErrorHandler {
    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
