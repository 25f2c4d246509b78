/*
 * Five states an update flow can report, from UPDATED through FAILED.
 */
package app.update;

public enum UpdateStatus {
    UPDATED,
    UPDATING,
    USER_CANCELLED,
    OPENED_STORE,
    FAILED,
}
