package flags;

/**
 * Stand-in for the measurement library's flag reader (outside code): the flag's current value,
 * read again on each call.
 */
public interface FlagSupplier {
    Object getBooleanFlag();
}
