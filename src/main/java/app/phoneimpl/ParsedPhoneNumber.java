package app.phoneimpl;

import app.phone.PhoneNumber;

/**
 * A parsed phone number that can give its international form. PaymentCodePresenter casts the
 * number it parsed from a field's text to this and shows getInternational in the field instead of
 * the text, unless it is null.
 */
public interface ParsedPhoneNumber extends PhoneNumber {
    String getInternational();
}
