package app.coroutine;

import app.flow.Flow;

/**
 * The boxed Boolean and Double return types let an implementation return null.
 */
public interface StateSource {
    Flow flow();

    Boolean isReady();

    Object load(app.coroutine2.Continuation continuation);

    Double progress();
}
