package auth;

/**
 * The result of checking a sign-up verification code, as the verification callback
 * (app.holder2.TaggedHolder.accept) receives it. The callback reads only the ordinal: 0 ends
 * verification successfully; 1, 3, 4 and 6 turn off the progress and show a code error (3 a code
 * that does not match, 4 an expired code, 6 a code not found, 1 none); 2, 5, 7, 8 and 9 end
 * verification unsuccessfully and clear the entered code. No caller names a constant:
 * a name says what its ordinal's handling shows, and the others carry only their ordinal.
 */
public enum VerificationStatus {
    VERIFIED,
    STATUS_1,
    STATUS_2,
    CODE_DOES_NOT_MATCH,
    CODE_IS_EXPIRED,
    STATUS_5,
    CODE_NOT_FOUND,
    STATUS_7,
    STATUS_8,
    STATUS_9
}
