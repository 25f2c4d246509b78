/*
 * Restriction kinds whose codes 0 to 2 are kept in the code field.
 */
package app.messages;

public enum RestrictionType {
    NOT_ENOUGH_CREDIT(0),
    ELIGIBILITY_RESTRICTION(1),
    VERIFICATION_RESTRICTION(2);

    public final int code;

    RestrictionType(int n) {
        this.code = n;
    }
}
