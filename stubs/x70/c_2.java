package x70;

/** Stand-in for the shrunk dependency injection library (outside code): a factory, which makes a dependency each time it is asked. */
public interface c_2<T> extends f_2<T> {
}
