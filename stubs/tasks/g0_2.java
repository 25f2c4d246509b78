package tasks;

import java.util.List;

/**
 * Stand-in for the shrunk camera library (outside code): how one capture request is made: its
 * surfaces, options, template type, callbacks, whether the capture uses the surface of the camera
 * itself, its tags and a capture result to reprocess. h is the option of the capture's rotation.
 * No camera device runs here, so no capture is made and its callbacks are never called.
 */
public final class g0_2 {
    public static final h0.c_2 h = new h0.c_2("camerax.core.captureConfig.rotation", Integer.class, null);

    public final List<Object> surfaces;
    public final e1_2 options;
    public final int templateType;
    public final List<Object> callbacks;
    public final boolean useRepeatingSurface;
    public final x1_2 tags;
    public final Object cameraCaptureResult;

    public g0_2(List<Object> surfaces, e1_2 options, int templateType, List<Object> callbacks, boolean useRepeatingSurface, x1_2 tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
