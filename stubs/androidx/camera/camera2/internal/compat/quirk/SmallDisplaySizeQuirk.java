package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for the camera library (outside code): a device quirk; b0.b_2.a gives it where it applies. */
public class SmallDisplaySizeQuirk {
}
