package app.components;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide registry of components, one instance per class. A component is built with its
 * no-argument constructor the first time it is asked for, so every caller of {@link #get(Class)}
 * shares that one instance.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.computeIfAbsent(type, ComponentRegistry::create);
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create component " + type.getName(), e);
        }
    }
}
