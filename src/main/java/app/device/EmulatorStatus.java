package app.device;

/**
 * Whether the emulator check found the app running on an emulator, as stored under
 * "IS_EMULATOR_KEY" in the device preferences.
 */
public enum EmulatorStatus {
    YES,
    NO
}
