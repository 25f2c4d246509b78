package h90;

/** Stand-in for the shrunk reactive library (outside code): the consumer of two values (accept). Called members only. */
public interface b_2<T, U> {
    void accept(T first, U second) throws Exception;
}
