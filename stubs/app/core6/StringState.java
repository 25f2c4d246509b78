package app.core6;

/**
 * Stand-in for the Compose runtime's read-only state: a value the code reads while composing.
 */
public interface StringState extends ValueState {
    @Override
    Object getValue();
}
