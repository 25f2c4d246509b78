package di;

import inject.ContextProvider;

/**
 * Hands over one instance fixed when the graph is built: AppComponent wraps its TrackingProcessor
 * in one, and every kind-picked provider built on it reads that processor through get().
 */
public final class ApplicationHolder implements ContextProvider {
    public final Object instance;

    public ApplicationHolder(Object instance) {
        this.instance = instance;
    }

    public static ApplicationHolder of(Object instance) {
        return new ApplicationHolder(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
