package h90;

/** Stand-in for the shrunk reactive library (outside code): the predicate that filters stream values (test). Called members only. */
public interface k_2<T> {
    boolean test(T value) throws Exception;
}
