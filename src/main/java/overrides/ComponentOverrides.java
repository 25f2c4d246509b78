package overrides;

import graph.ComponentGraph;
import inject.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bindings that replace the modules' ones; the application component applies them after every
 * module. The application starts with none.
 */
public final class ComponentOverrides {
    public final Map<Class<?>, Provider> bindings = new LinkedHashMap<>();

    public void applyTo(ComponentGraph graph) {
        for (Map.Entry<Class<?>, Provider> binding : bindings.entrySet()) {
            graph.bind(binding.getKey(), binding.getValue());
        }
    }
}
