package androidx.compose.runtime;

/** Stand-in for the Compose runtime (outside code): a value that composition reads and the app sets. */
public interface MutableState<T> extends State<T> {
    T getValue();

    void setValue(T value);
}
