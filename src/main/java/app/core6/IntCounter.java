package app.core6;

/**
 * An int held for a screen's state (the emergency-number screen's current step), shared by
 * whoever is handed it: a value set through one holder is what every other reader gets.
 */
public final class IntCounter implements state.IntStateHolder {
    private int value;

    public IntCounter(int initial) {
        this.value = initial;
    }

    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        this.value = value;
    }
}
