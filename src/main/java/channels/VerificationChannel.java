package channels;

/**
 * How a verification code reaches the phone: as an SMS, or as the caller number of a flash call.
 */
public enum VerificationChannel {
    SMS,
    FLASH_CALL
}
