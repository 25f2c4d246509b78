/*
 * Result of an update, each constant carrying a fixed integer code.
 */
package app.messages;

public enum UpdateStatus {
    UPDATED(0),
    NOT_ALLOWED(1),
    INVALID_CAR_MODEL(2),
    REQUEST_FAILED(100);
    
    public final int code;

    private UpdateStatus(int code) {
        this.code = code;
    }
}
