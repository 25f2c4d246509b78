package app.core6;

/**
 * Stand-in for the Compose runtime's float state: holds one float, read as its value.
 */
public final class FloatState implements ValueState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
