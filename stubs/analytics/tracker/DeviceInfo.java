package analytics.tracker;

/**
 * Stand-in for the analytics library's device record (outside code): the language tag and the
 * screen size in pixels.
 */
public final class DeviceInfo {
    public String language;
    public int screenWidth;
    public int screenHeight;
}
