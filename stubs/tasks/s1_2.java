package tasks;

import java.util.List;

/**
 * Stand-in for the shrunk camera library (outside code): how a camera session is opened: its
 * surfaces, the device and session state callbacks, the error listeners, the repeating capture and
 * the input and its configuration. i is the option of the session's type. No camera device runs
 * here, so no session opens and the callbacks and listeners it holds are never called.
 */
public final class s1_2 {
    public static final h0.c_2 i = new h0.c_2("camerax.core.sessionConfig.sessionType", Integer.class, null);

    public final List<Object> surfaces;
    public final List<Object> deviceStateCallbacks;
    public final List<Object> sessionStateCallbacks;
    public final List<Object> errorListeners;
    public final g0_2 repeatingCaptureConfig;
    public final Object inputConfiguration;
    public final Object postviewOutputConfig;
    public final Object sessionType;

    public s1_2(List<Object> surfaces, List<Object> deviceStateCallbacks, List<Object> sessionStateCallbacks, List<Object> errorListeners,
            g0_2 repeatingCaptureConfig, Object inputConfiguration, Object postviewOutputConfig, Object sessionType) {
        this.surfaces = surfaces;
        this.deviceStateCallbacks = deviceStateCallbacks;
        this.sessionStateCallbacks = sessionStateCallbacks;
        this.errorListeners = errorListeners;
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.inputConfiguration = inputConfiguration;
        this.postviewOutputConfig = postviewOutputConfig;
        this.sessionType = sessionType;
    }
}
