package app.domain;

/**
 * How a requested verification code reaches the passenger, as the send-code result
 * (app.data.VerificationResult.method) tells it. The code request step sets a flash call apart:
 * the user confirms it before the code screen opens; a result by any other method goes on as it
 * is. No caller names the other methods, so only FLASH_CALL is listed.
 */
public enum VerificationMethod {
    FLASH_CALL
}
