package addcardevents;

/**
 * Actions of the add card view. AddCreditCardController switches on the ordinals, so the order is
 * fixed: a *_CHANGED action carries the field's text, a VALIDATE_* action whether to show the
 * field's errors.
 */
public enum ActionType {
    CANCEL,
    ADD_LATER,
    ADD_CARD,
    SCAN_CARD,
    CARD_NUMBER_CHANGED,
    VALIDATE_CARD_NUMBER,
    EXPIRY_CHANGED,
    VALIDATE_EXPIRY,
    CVV_CHANGED,
    VALIDATE_CVV,
    POSTAL_CODE_CHANGED,
    VALIDATE_POSTAL_CODE,
    NAME_CHANGED,
    VALIDATE_NAME,
    EMAIL_CHANGED,
    VALIDATE_EMAIL,
    NATIONAL_ID_CHANGED,
    VALIDATE_NATIONAL_ID,
    SELECT_COUNTRY,
    CITY_CHANGED,
    VALIDATE_CITY,
    STREET_ADDRESS_CHANGED,
    VALIDATE_STREET_ADDRESS,
    PAYER_NAME_CHANGED,
    VALIDATE_PAYER_NAME,
    SELECT_PHONE_CODE,
    PHONE_NUMBER_CHANGED,
    VALIDATE_PHONE_NUMBER,
    CANCEL_REQUEST,
    BACK,
    FINISH
}
