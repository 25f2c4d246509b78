package options;

/** The options a selection screen offers; DEFAULT must be among those picked before going on. */
public enum Options {
    DEFAULT
}
