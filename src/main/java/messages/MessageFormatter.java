package messages;

/**
 * Base class of small value classes (events, keys, states). Subclasses call super(0) and
 * write their own equals, hashCode and toString.
 */
public abstract class MessageFormatter {
    protected MessageFormatter(int unused) {
    }
}
