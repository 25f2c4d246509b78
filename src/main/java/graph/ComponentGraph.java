package graph;

import inject.Provider;
import java.util.HashMap;
import java.util.Map;
import log.CrashEventSender;

/**
 * The application's object graph: one provider per bound type, filled by the modules. A provider
 * taken from it looks its binding up when called, so it may be taken before the binding is made.
 */
public final class ComponentGraph {
    private final Map<Class<?>, Provider> bindings = new HashMap<>();

    public final Provider crashEventSenderProvider = provider(CrashEventSender.class);

    public void bind(Class<?> type, Provider provider) {
        bindings.put(type, provider);
    }

    /** Binds a value made on the first call and kept for the graph's life. */
    public void bindSingleton(Class<?> type, Provider factory) {
        Object[] kept = new Object[1];
        bind(type, () -> {
            synchronized (kept) {
                if (kept[0] == null) {
                    kept[0] = factory.get();
                }
                return kept[0];
            }
        });
    }

    public Provider provider(Class<?> type) {
        return () -> {
            Provider binding = bindings.get(type);
            if (binding == null) {
                throw new IllegalStateException("Nothing is bound for " + type.getName());
            }
            return binding.get();
        };
    }
}
