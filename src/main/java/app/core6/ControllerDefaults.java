/*
 * Holds the initial state that ComponentController.getDefaultState returns unless overridden.
 */
package app.core6;

import runtime.StateKind;

public abstract class ControllerDefaults {
    public static final StateKind DEFAULT_STATE = StateKind.INITIAL;
}
