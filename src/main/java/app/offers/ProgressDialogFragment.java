package app.offers;

import app.payment6.Money;
import graphics.Icon;

/**
 * The coupon bonus offer a payment option row shows. WalletEventHandler builds it from a referral
 * result's cash bonus, discount and discount limit and the estimate's promoted flag, and hands it
 * to PaymentOptionsInfo as the row's Icon, so it is one kind of Icon.
 */
public class ProgressDialogFragment extends Icon {
    public final Money cashBonus;
    public final double discountBonus;
    public final Money discountLimit;
    public final boolean promoted;

    public ProgressDialogFragment(Money cashBonus, double discountBonus, Money discountLimit, boolean promoted) {
        this.cashBonus = cashBonus;
        this.discountBonus = discountBonus;
        this.discountLimit = discountLimit;
        this.promoted = promoted;
    }
}
