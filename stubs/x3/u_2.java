package x3;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk view that owns a composition (outside code;
 * nothing is drawn here): C1 holds the work queued to run once the current changes are applied.
 */
public class u_2 {
    public final b1.g0_2 C1 = new b1.g0_2();
}
