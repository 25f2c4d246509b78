package app.credit;

/**
 * A credit balance's contents as ViewFilters kind 15 tests them: the filter keeps one that is
 * not empty.
 */
public interface CreditBalanceCompanion {
    boolean isEmpty();
}
