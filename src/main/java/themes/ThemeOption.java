package themes;

/**
 * The dark theme setting: off, on, or following the device.
 */
public enum ThemeOption {
    OFF,
    ON,
    DEVICE_SPECIFIC
}
