package h90;

/** Stand-in for the shrunk reactive library (outside code): the consumer of a stream value (accept). Called members only. */
public interface f_2<T> {
    void accept(T value) throws Exception;
}
