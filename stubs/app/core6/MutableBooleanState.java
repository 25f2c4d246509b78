package app.core6;

/**
 * Stand-in for the Compose runtime's mutable state: holds a value, and a write that the policy
 * finds equivalent to the held one changes nothing.
 */
public class MutableBooleanState implements MutableValueState, StateHolder {
    public final EmptyMarker policy;
    private Object value;

    public MutableBooleanState(Object value, EmptyMarker policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy == null || !policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
