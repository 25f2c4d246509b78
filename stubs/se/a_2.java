package se;

/** Stand-in for the shrunk platform services on-device inference client (outside code): the handle of a loaded native module, in a. */
public class a_2 {
    public final long a;

    public a_2(long handle) {
        this.a = handle;
    }
}
