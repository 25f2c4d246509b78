package h90;

/** Stand-in for the shrunk reactive library (outside code): a predicate under its plain name (test). Called members only. */
public interface Predicate<T> {
    boolean test(T value) throws Exception;
}
