package base;

/**
 * Base class of small value classes (events, keys, states). Subclasses call super(0) and
 * write their own equals, hashCode and toString. The screen states among them (DetailsState,
 * DetailsModel) go to BaseScreen.postAction, which takes a message.MessageFormatter, so this base
 * is one.
 */
public abstract class MessageFormatter extends message.MessageFormatter {
    protected MessageFormatter(int unused) {
        super(unused);
    }
}
