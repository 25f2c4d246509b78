package auth;

/**
 * The failure of a contact (phone or email) verification. CustomerUserInfoPresenter shows its
 * verification error only for this exception; any other error of the verification is ignored.
 */
public final class VerificationException extends Exception {
}
