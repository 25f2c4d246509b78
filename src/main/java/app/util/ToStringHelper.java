package app.util;

/**
 * Starts a record-style text such as "ChatMessagesState[text=..., items=...]": the class's simple
 * name and the opening bracket, before the caller appends the fields.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static void appendClassName(Class type, StringBuilder builder, String opening) {
        builder.append(type.getSimpleName()).append(opening);
    }
}
