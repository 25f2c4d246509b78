package state;

/**
 * An int held for a screen's state that a callback sets (the step a screen's toolbar moves to).
 */
public interface IntStateHolder {
    void setIntValue(int value);
}
