package f0;

/**
 * Stand-in for a shrunk camera library class (outside code): the result of handing a surface to a
 * surface request; a is its result code (3 when the surface had already been provided).
 */
public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
