package logging;

/**
 * Whether the optional logging of a component is switched on; providers hand one of the two out.
 */
public enum LoggerDefaults {
    ENABLED,
    DISABLED
}
