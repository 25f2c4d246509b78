/*
 * Resolves to a value computed by the given function on the first resolve call and cached after
 * that; the scope argument is ignored.
 */
package app.core6;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class LazyResolver implements Resolver {
    public final Lazy lazyValue;

    public LazyResolver(Function0 function0) {
        this.lazyValue = LazyKt.lazy(function0);
    }

    @Override
    public final Object resolve(ComposeScope composeScope) {
        return this.lazyValue.getValue();
    }
}
