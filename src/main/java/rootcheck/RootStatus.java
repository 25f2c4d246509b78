package rootcheck;

/**
 * Whether the root check found the device rooted, as stored under "IS_ROOTED_KEY" in the device
 * preferences.
 */
public enum RootStatus {
    YES,
    NO
}
