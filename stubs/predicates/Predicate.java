package predicates;

/** Stand-in for a shrunk library interface (outside code): tells whether a value is accepted. */
public interface Predicate<T> {
    boolean test(T value);
}
