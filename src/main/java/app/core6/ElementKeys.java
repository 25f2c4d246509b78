package app.core6;

import kotlin.coroutines.CoroutineContext;

/**
 * The one coroutine context key that every ElementBinding reports, so that a context holds at most
 * one binding and adding another replaces it.
 */
public final class ElementKeys {
    public static final CoroutineContext.Key<ElementBinding> KEY = new CoroutineContext.Key<ElementBinding>() {
    };

    private ElementKeys() {
    }
}
