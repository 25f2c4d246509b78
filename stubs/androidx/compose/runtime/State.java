package androidx.compose.runtime;

/** Stand-in for the Compose runtime (outside code): a value that composition reads. */
public interface State<T> {
    T getValue();
}
