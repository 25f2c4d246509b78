/*
 * Gives each payment error kind a fixed integer code, starting from one.
 */
package app.messages;

public enum PaymentErrorType
{
    CARD_ERROR(1),
    BANK_ERROR(2),
    SETTINGS_ERROR(3);

    private PaymentErrorType(int code)
    {
        this.code = code;
    }

    public final int code;
}
