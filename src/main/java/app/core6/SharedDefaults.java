/*
 * Singleton holding a default StateKind, the same INITIAL value that ControllerDefaults uses.
 */
package app.core6;

import runtime.StateKind;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final StateKind DEFAULT_VALUE = StateKind.INITIAL;
}
