/*
 * A single constant, so the enum has exactly one value.
 */
package app.ui.events;

public enum InstructionAction {
    SHOW_INSTRUCTION
}
