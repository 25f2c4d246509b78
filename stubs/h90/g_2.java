package h90;

/** Stand-in for the shrunk reactive library (outside code): the function of three values (b). Called members only. */
public interface g_2<A, B, C, R> {
    R b(A first, B second, C third) throws Exception;
}
