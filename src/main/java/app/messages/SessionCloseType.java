/*
 * Three session close kinds, each tagged with a fixed integer code.
 */
package app.messages;

public enum SessionCloseType {
    EXIT(1), 
    CLOSE_SESSION(2), 
    CLOSE_AUTH(3);

    public final int code;

    private SessionCloseType(int code) {
        this.code = code;
    }
}
