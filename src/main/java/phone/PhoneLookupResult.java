package phone;

/**
 * A phone number as the account details screen holds it: what PhoneNumbers builds from the chosen
 * country and national number (AccountDetailsPresenter). Callers cast it to the number class to
 * read its code and national number; a number that does not parse is null.
 */
public interface PhoneLookupResult {
}
