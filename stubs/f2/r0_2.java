package f2;

/**
 * Stand-in for the shrunk Compose UI library (outside code): the composition local (a) that
 * ScreenStateFactory's default branch reads before it returns null.
 */
public final class r0_2 {
    public static final k2.b0_2 a = new k2.b0_2();

    private r0_2() {
    }
}
