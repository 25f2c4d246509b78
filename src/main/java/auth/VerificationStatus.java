package auth;

/**
 * The result of checking a sign-up verification code, as the verification callback
 * (app.holder2.TaggedHolder.accept) receives it. The callback reads only the ordinal: 0 ends
 * verification successfully; 1, 3, 4 and 6 turn off the progress and show a code error (3 a code
 * that does not match, 4 an expired code, 6 a code not found, 1 none); 2, 5, 7, 8 and 9 end
 * verification unsuccessfully and clear the entered code. No first-commit line names a constant,
 * so the names only say what the callback does with each.
 */
public enum VerificationStatus {
    VERIFIED,
    FAILED,
    ENDED_2,
    CODE_DOES_NOT_MATCH,
    CODE_IS_EXPIRED,
    ENDED_5,
    CODE_NOT_FOUND,
    ENDED_7,
    ENDED_8,
    ENDED_9
}
