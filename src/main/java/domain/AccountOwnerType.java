package domain;

/**
 * Who owns a payment account (AccountKey.owner). The key only carries it; no caller reads it.
 */
public final class AccountOwnerType {
}
