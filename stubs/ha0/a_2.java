package ha0;

/** Stand-in for the shrunk dependency injection library (outside code): gives a dependency when it is needed (get). */
public interface a_2<T> {
    T get();
}
