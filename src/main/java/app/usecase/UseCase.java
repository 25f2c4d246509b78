package app.usecase;

import app.rx.core.RxSource;

/**
 * One step the app runs on a request: handle answers it with a source of the result.
 */
public abstract class UseCase {
    public abstract RxSource handle(Object request);
}
