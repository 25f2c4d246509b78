package di;

import inject.InstanceFactory;

/**
 * Makes the scoped bindings of a component's object graph. cache wraps a provider so that it asks
 * its source once, on first use, and hands the same object out from then on: the component builds
 * its providers eagerly and wraps most of them this way. It caches as inject.InstanceFactory does.
 */
public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static DependencyHolder cache(x70.f_2 source) {
        inject.DependencyHolder cached = InstanceFactory.cached(source);
        return cached::get;
    }
}
