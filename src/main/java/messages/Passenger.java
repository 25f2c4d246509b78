package messages;

/**
 * The account as the personal info screen reads it from its account repository: fullName fills
 * the name field, and a null name shows as an empty field.
 */
public final class Passenger {
    public String fullName;
}
