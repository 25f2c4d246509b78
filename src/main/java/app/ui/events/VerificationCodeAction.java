/*
 * Three verification-code actions: set the code, allow confirming, show a wrong code.
 */
package app.ui.events;

public enum VerificationCodeAction {
    SET_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    SHOW_WRONG_VERIFICATION_CODE
}
