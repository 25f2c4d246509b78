package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

/**
 * Stand-in for the camera library (outside code): a device quirk, looked up by its class where it
 * applies; a is the frame-rate range such a device's camera is run at.
 */
public class AeFpsRangeLegacyQuirk {
    public Range<Integer> a;
}
