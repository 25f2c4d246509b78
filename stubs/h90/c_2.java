package h90;

/** Stand-in for the shrunk reactive library (outside code): the function of two values (apply). Called members only. */
public interface c_2<T, U, R> {
    R apply(T first, U second) throws Exception;
}
