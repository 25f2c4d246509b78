package app.bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the image library's hardware-bitmap setting (outside code). Whether an image asked
 * for as a hardware bitmap on API 34 is decoded in memory first and then copied to hardware,
 * rather than decoded to hardware directly. On by default.
 */
public final class HardwareFlags {
    public static final AtomicBoolean ENABLED = new AtomicBoolean(true);

    private HardwareFlags() {
    }
}
