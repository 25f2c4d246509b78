package app.core6;

/**
 * An int held for a screen's state (the emergency-number screen's current step), shared by
 * whoever is handed it: setIntValue keeps the step the toolbar moved to.
 */
public final class IntCounter implements state.IntStateHolder {
    private int value;

    public IntCounter(int initial) {
        this.value = initial;
    }

    @Override
    public void setIntValue(int value) {
        this.value = value;
    }
}
