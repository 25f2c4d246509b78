package qp;

/** Stand-in for the shrunk math library (outside code): the natural logarithm (c). Called members only. */
public final class d_2 {
    private d_2() {
    }

    /** The natural logarithm of x; the second argument, extra precision the caller may ask for, is not filled. */
    public static double c(double x, double[] hiPrec) {
        return Math.log(x);
    }
}
