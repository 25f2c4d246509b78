package t4;

/** Stand-in for the shrunk Compose library (outside code): a spacing value (a), in density-independent pixels. */
public final class f_2 {
    public final float a;

    public f_2(float value) {
        this.a = value;
    }
}
