package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * The scope a script function runs in: its variables by name, inside the scope of the code that
 * called it. A name is found in this scope or any enclosing one.
 */
public final class Context2 {

    public final Context2 parent;
    public final Map<String, Object> variables = new HashMap<>();

    public Context2(Context2 parent) {
        this.parent = parent;
    }

    /** Whether the name is declared here or in an enclosing scope. */
    public final boolean hasVariable(String name) {
        for (Context2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    /** Assigns the variable in the nearest scope that declares it, or declares it here. */
    public final void setVariable(String name, Object value) {
        for (Context2 scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        variables.put(name, value);
    }
}
