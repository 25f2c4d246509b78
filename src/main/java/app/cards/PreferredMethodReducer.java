/*
 * Reduces Money values pairwise, keeping the left one unless the right one's currency is the
 * preferred id.
 */
package app.cards;

import app.payment6.Money;

import java.util.Optional;
import java.util.function.BinaryOperator;

public final class PreferredMethodReducer implements BinaryOperator {
  public final Optional preferredId;

  public PreferredMethodReducer(Optional preferredId) {
    this.preferredId = preferredId;
  }

  @Override public final Object apply(Object o, Object o1) {
    Money a = (Money) o;
    Money b = (Money) o1;
    Optional preferredId = this.preferredId;

    boolean currentIsProvider = preferredId.isPresent() && b.currency == preferredId.get();
    boolean agreementAccountIsNew = currentIsProvider && a.currency == preferredId.get();
    // Currencies are compared by reference. Example: with both matching and a.amount 3, b.amount
    // -5 yields b, while b.amount 2 yields a.
    return !currentIsProvider || (agreementAccountIsNew && (b.amount >= 0 || b.amount >= a.amount)) ? a : b;
  }
}
