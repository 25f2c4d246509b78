package he;

/** Stand-in for the shrunk maps client (outside code): how a drawn line ends (type 0 butt, 1 square, 2 round). */
public class LineCap {
    public final int type;

    public LineCap(int type) {
        this.type = type;
    }
}
