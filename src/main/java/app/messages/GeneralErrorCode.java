/*
 * One error constant; unlike the other enums here, it carries no code.
 */
package app.messages;

public enum GeneralErrorCode {
    GENERAL_ERROR;

    private GeneralErrorCode() {
    }
}
