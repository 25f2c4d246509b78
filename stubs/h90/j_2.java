package h90;

/** Stand-in for the shrunk reactive library (outside code): the function that maps a stream value (apply_2). Called members only. */
public interface j_2<T, R> {
    R apply_2(T value) throws Exception;
}
