package terms;

/**
 * The agreement TicketScreenController casts an update's payload to and hands to AgreementDialogs
 * (booking update ordinal 15); nothing is called on it.
 */
public interface Agreement {
}
