package app.account;

/**
 * Stand-in for the reactive library's completion marker: a subject holds COMPLETE as its value
 * once it has completed, so readers can tell "completed" apart from a real value.
 */
public enum Account {
    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
