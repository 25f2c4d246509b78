package phone;

/**
 * A phone number as the Pix account form holds it: what PhoneNumbers builds from the chosen phone
 * code and national number (PrinoRaViewModel). Callers cast it to the number class to read its
 * code and national number; a number that does not parse is null.
 */
public interface ParsedPhone {
}
