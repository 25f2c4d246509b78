/*
 * Status values, each tied to a fixed int code; four of them use negative codes.
 */
package app.messages;

public enum DriverStatus2 {
    INVITED(0),
    NOT_ACTIVATED(1),
    ACTIVE(2),
    SUSPENDED(-1),
    CLOSED(-2),
    MIGRATED(-3),
    CLOSE_REQUESTED(-4),
    ;

    public final int code;

    DriverStatus2(int code) {
        this.code = code;
    }
}
