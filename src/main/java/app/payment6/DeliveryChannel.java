package app.payment6;

/**
 * The channel a verification code is delivered by. The code screen relies on the order: it maps
 * the ordinals 0 to 4 to its contact channels 1 (SMS), 2 (call), 3 (email), 2 and 1.
 */
public enum DeliveryChannel {
    SMS,
    CALL,
    EMAIL,
    FLASH_CALL,
    MESSENGER
}
