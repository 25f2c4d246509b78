package app.presenter3;

/**
 * One message for the bottom message bar: its text, the key it is shown under (MessageBarState
 * uses the text's hashCode), whether it reports a success, and how long it stays before the bar
 * hides it, in milliseconds.
 */
public final class MessageBarItem {
    public final String text;
    public final int index;
    public final boolean success;
    public final long durationMs;

    public MessageBarItem(String text, int index, boolean success, long durationMs) {
        this.text = text;
        this.index = index;
        this.success = success;
        this.durationMs = durationMs;
    }
}
