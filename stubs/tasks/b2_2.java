package tasks;

/**
 * Stand-in for the shrunk camera library (outside code): the options of a use's configuration:
 * its default session (Q) and capture (R) configurations, how each is unpacked (S, T) and whether
 * zero-shutter-lag capture is off (W).
 */
public final class b2_2 {
    public static final h0.c_2 Q = new h0.c_2("camerax.core.useCase.defaultSessionConfig", s1_2.class, null);
    public static final h0.c_2 R = new h0.c_2("camerax.core.useCase.defaultCaptureConfig", g0_2.class, null);
    public static final h0.c_2 S = new h0.c_2("camerax.core.useCase.sessionConfigUnpacker", Object.class, null);
    public static final h0.c_2 T = new h0.c_2("camerax.core.useCase.captureConfigUnpacker", Object.class, null);
    public static final h0.c_2 W = new h0.c_2("camerax.core.useCase.zslDisabled", Boolean.class, null);

    private b2_2() {
    }
}
