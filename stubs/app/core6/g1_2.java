package app.core6;

/**
 * Stand-in for the shrunk Compose runtime (outside code): the state that holds one value; reads
 * give the latest value set.
 */
public class g1_2<T> implements androidx.compose.runtime.MutableState<T> {
    private volatile T value;

    public g1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
