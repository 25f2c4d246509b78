package app.core6;

/**
 * Stand-in for the Compose runtime's float state: holds one float the animation writes.
 */
public final class FloatState implements ValueState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
