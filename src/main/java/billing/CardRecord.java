package billing;

/**
 * A stored card a trip can be paid with: the trip payment screen takes it from the selected
 * payment's details (the card itself, and the card its CVV keys are fetched for) and hands it on
 * in a CardSelection. Callers only carry it along; none reads a member of it yet.
 */
public final class CardRecord {
}
