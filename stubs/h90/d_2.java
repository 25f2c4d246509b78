package h90;

/** Stand-in for the shrunk reactive library (outside code): the predicate of two values (test). Called members only. */
public interface d_2<T, U> {
    boolean test(T first, U second) throws Exception;
}
