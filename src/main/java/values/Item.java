package values;

/**
 * A value CreditBalanceCompanion kind 22 casts its second argument to and wraps in an Optional;
 * nothing is called on it.
 */
public interface Item {
}
