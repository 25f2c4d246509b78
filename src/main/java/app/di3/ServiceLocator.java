/*
 * Holds one static Lazy2, made at class load by LazyFactory from ProviderFactory(12).
 */
package app.di3;

import lazy.LazyFactory;
import lazy.Lazy2;

import app.di2.ProviderFactory;

public abstract class ServiceLocator {
    public static final Lazy2 lazyDependency = LazyFactory.create(new ProviderFactory(12));
}
