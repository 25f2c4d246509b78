package g50;

/**
 * Stand-in for a shrunk payments-library class (outside code): the base of the results of
 * collecting a bank account, whose completed case is {@code g50.m}. It holds nothing; the cases
 * carry their own fields.
 */
public abstract class o_2 {
    protected o_2() {
    }
}
