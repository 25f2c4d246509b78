package x70;

/** Stand-in for the shrunk dependency injection library (outside code): gives a dependency (get). */
public interface f_2<T> {
    T get();
}
