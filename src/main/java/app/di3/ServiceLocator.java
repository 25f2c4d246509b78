package app.di3;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di2.ProviderFactory;

/**
 * Static holder, so every caller gets the same lazily built instance.
 */
public abstract class ServiceLocator {
    public static final Lazy lazyDependency = LazyKt.lazy(new ProviderFactory(12));
}
