package graphics;

import app.payment6.Money;

/**
 * The coupon bonus a payment option row shows: the fixed cash bonus, or the discount rate capped by
 * its limit, and whether the estimate is a promoted one.
 */
public final class Icon {
    public final Money obsoleteCashBonus;
    public final double discountBonus;
    public final Money discountLimit;
    public final boolean promoted;

    public Icon(Money obsoleteCashBonus, double discountBonus, Money discountLimit, boolean promoted) {
        this.obsoleteCashBonus = obsoleteCashBonus;
        this.discountBonus = discountBonus;
        this.discountLimit = discountLimit;
        this.promoted = promoted;
    }
}
