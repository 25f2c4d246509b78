package androidx.compose.runtime;

/** Stand-in for the Compose runtime (outside code): the value given to a composition local for the content inside a provider. */
public class ProvidedValue<T> {
    public final Object local;
    public final T value;

    public ProvidedValue(Object local, T value) {
        this.local = local;
        this.value = value;
    }
}
