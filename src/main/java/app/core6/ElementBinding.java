/*
 * Coroutine context element whose key defaults to ElementKeys.KEY, so a context holds at most one
 * such element under that key; execute runs a block.
 */
package app.core6;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ElementBinding extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return ElementKeys.KEY;
    }

    Object execute(Function1 block, Continuation continuation);
}
