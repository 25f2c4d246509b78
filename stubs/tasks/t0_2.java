package tasks;

/** Stand-in for the shrunk camera library (outside code): the options of an image output: its maximum resolution (M) and target rotation (H). */
public final class t0_2 {
    public static final h0.c_2 M = new h0.c_2("camerax.core.imageOutput.maxResolution", android.util.Size.class, null);
    public static final h0.c_2 H = new h0.c_2("camerax.core.imageOutput.targetRotation", Integer.class, null);

    private t0_2() {
    }
}
