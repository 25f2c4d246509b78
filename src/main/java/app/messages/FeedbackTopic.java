package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A topic a passenger can give app feedback on, offered by the server in AppFeedbackConfigMessage.
 * The server owns the codes and this client names none of them, so each code read is kept as it
 * came, written back unchanged and printed with its number. One instance stands for each code, so
 * instances compare with ==.
 */
public final class FeedbackTopic {
    private static final ConcurrentHashMap<Integer, FeedbackTopic> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    /** The same code, as ClientAppFeedbackConfig writes it. */
    public final int id;

    private FeedbackTopic(int code) {
        this.code = code;
        this.id = code;
    }

    public static FeedbackTopic fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, FeedbackTopic::new);
    }

    public static FeedbackTopic forId(int code) {
        return fromCode(code);
    }

    @Override
    public String toString() {
        return "FeedbackTopic(" + code + ")";
    }
}
