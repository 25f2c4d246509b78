package op;

/** Stand-in for the shrunk math library (outside code): the message patterns of its errors. */
public enum c_2 {
    OUT_OF_RANGE_SIMPLE("{0} out of [{1}, {2}] range");

    public final String pattern;

    c_2(String pattern) {
        this.pattern = pattern;
    }
}
