/*
 * Lists the outcomes of sending a verification code, each with a fixed integer code, and fromCode
 * maps a code back to its constant.
 */
package app.messages;

public enum SendCodeStatus {
    /**
     * ERROR is the only negative code, so SENT at 0 is not the error value.
     */
    ERROR(-1),
    SENT(0),
    NOT_REQUIRED(1),
    INVALID_PHONE(2),
    ALREADY_SENT(3),
    RE_CAPTCHA_TOKEN_INVALID(4),
    RE_CAPTCHA_REQUIRED(5),
    INVALID_EMAIL(6),
    ACCOUNT_EMAIL_IS_LOCKED(9),
    CALL_NOT_AVAILABLE(10),
    ACCOUNT_WITH_PHONE_DOES_NOT_EXIST(11),
    ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST(12),
    TOO_MANY_ATTEMPTS(13),
    RE_CAPTCHA_ENTERPRISE_REQUIRED(14),
    MESSAGING_BLOCKED(15);

    public final int code;

    private SendCodeStatus(int code) {
        this.code = code;
    }

    /**
     * One switch covers every constant. Codes 7 and 8, and anything above 15 or below -1, have no
     * constant.
     */
    public static SendCodeStatus fromCode(int code) {
        switch (code) {
            case -1:
                return ERROR;
            case 0:
                return SENT;
            case 1:
                return NOT_REQUIRED;
            case 2:
                return INVALID_PHONE;
            case 3:
                return ALREADY_SENT;
            case 4:
                return RE_CAPTCHA_TOKEN_INVALID;
            case 5:
                return RE_CAPTCHA_REQUIRED;
            case 6:
                return INVALID_EMAIL;
            case 9:
                return ACCOUNT_EMAIL_IS_LOCKED;
            case 10:
                return CALL_NOT_AVAILABLE;
            case 11:
                return ACCOUNT_WITH_PHONE_DOES_NOT_EXIST;
            case 12:
                return ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST;
            case 13:
                return TOO_MANY_ATTEMPTS;
            case 14:
                return RE_CAPTCHA_ENTERPRISE_REQUIRED;
            case 15:
                return MESSAGING_BLOCKED;
            // Unmatched codes return null rather than ERROR; for example, fromCode(7) is null.
            default:
                return null;
        }
    }
}
