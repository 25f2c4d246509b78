package codes;

/**
 * A key of the verification screen's state: SHOW_CODE_ERROR holds the CodeError to show, or null
 * for none.
 */
public enum VerificationStateKey {
    SHOW_CODE_ERROR
}
