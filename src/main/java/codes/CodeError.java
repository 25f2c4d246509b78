package codes;

/**
 * Why an entered verification code was refused, as the verification screen's state shows it under
 * VerificationStateKey.SHOW_CODE_ERROR: a code that does not match, one not found, or an expired one.
 */
public enum CodeError {
    CODE_DOES_NOT_MATCH,
    CODE_NOT_FOUND,
    CODE_IS_EXPIRED
}
