/*
 * Used as a set or map key, two instances for the same accountId collapse into one even when
 * balance, limit, status, timestamp or label differ. equals requires the exact same runtime class
 * and calls accountId.equals on this side, so this instance's accountId must not be null. hashCode
 * hashes accountId alone, which keeps it consistent with equals.
 */
package app.payment.filter;

import java.util.Objects;

import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.TransactionType;
import app.payment6.TransactionType2;

/** Payment account whose equality is decided by its id alone. */
public final class AccountKey {
  public final EntityId accountId;
  public final Money balance;
  public final Money limit;
  public final ActivityType category;
  public final TransactionType2 owner;
  public final TransactionType status;
  public final long timestamp;
  public final String label;

  public AccountKey(
      EntityId accountId,
      Money balance,
      Money limit,
      ActivityType category,
      TransactionType2 owner,
      TransactionType status,
      long timestamp,
      String label) {
    this.accountId = accountId;
    this.balance = balance;
    this.owner = owner;
    this.status = status;
    this.timestamp = timestamp;
    this.category = category;
    this.limit = limit;
    this.label = label;
  }

  @Override
  public boolean equals(Object other) {
    return this == other
        || (null != other && getClass() == other.getClass() && accountId.equals(((AccountKey) other).accountId));
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountId);
  }
}
