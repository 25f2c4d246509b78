package app.payment6;

/**
 * Two contact kinds, each with a fixed code: PHONE 1 and EMAIL 2.
 */
public enum ContactType {
    PHONE(1),
    EMAIL(2);

    public final int code;

    ContactType(int code) {
        this.code = code;
    }
}
