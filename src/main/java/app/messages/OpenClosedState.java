/*
 * Two-state flag whose code gives OPEN as 1 and CLOSED as 0.
 */
package app.messages;

public enum OpenClosedState {
    OPEN(1),
    CLOSED(0);

    public final int code;

    private OpenClosedState(int code) {
        this.code = code;
    }

}
