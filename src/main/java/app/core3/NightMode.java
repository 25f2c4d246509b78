package app.core3;

import app.results.ResultData;

/**
 * The app's dark-theme setting: always light (OFF), always dark (ON), or following the device
 * (DEVICE_SPECIFIC, also what an automatic or custom system night mode reads as).
 */
public enum NightMode implements ResultData {
    OFF,
    ON,
    DEVICE_SPECIFIC
}
