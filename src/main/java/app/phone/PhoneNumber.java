package app.phone;

/**
 * A phone number that PhoneNumbers parsed or built from a country code and a national number.
 * The screens keep it under their own names for a number (ParsedPhone, PhoneLookupResult), which
 * it therefore extends.
 */
public interface PhoneNumber extends ParsedPhone, phone.ParsedPhone, phone.PhoneLookupResult {
}
