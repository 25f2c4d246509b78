package h90;

/** Stand-in for the shrunk reactive library (outside code): the function of four values (a). Called members only. */
public interface h_2<A, B, C, D, R> {
    R a(A first, B second, C third, D fourth) throws Exception;
}
