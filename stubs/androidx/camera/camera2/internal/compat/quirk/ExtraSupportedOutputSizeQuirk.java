package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for the camera library (outside code): a device quirk, looked up by its class where it applies. */
public class ExtraSupportedOutputSizeQuirk {
}
