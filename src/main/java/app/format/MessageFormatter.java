package app.format;

/**
 * Base class of small value classes (keys, events, states; subclasses call super(0) and write
 * their own equals, hashCode and toString), and text helpers: the toString helper appendAndBuild,
 * and the tag a notification is posted under when its push names no order
 * (MultiTypeHolder.showNotification). Pushes with the same tag replace each other. Its values go
 * where a message.MessageFormatter is taken (SelectTopUpMethodScreen posts a ChatMessagesState
 * through BaseScreen.postAction), so it is a kind of that base.
 */
public abstract class MessageFormatter extends message.MessageFormatter {
    protected MessageFormatter(int unused) {
        super(unused);
    }

    /** Appends the value and the suffix, and returns the text built. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** The tag built from the notification's title and body: the title followed by the body. */
    public static String buildTag(String title, String body) {
        return title + body;
    }
}
