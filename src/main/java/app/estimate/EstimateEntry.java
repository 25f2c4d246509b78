package app.estimate;

import app.messages.EstimateType;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.Route;

/**
 * One service class's estimate in an order, as the order summary and the bonus screen read it:
 * how the cost is given (costType), the starting amount (initialBonus, whose currency the bonus
 * screen's quick-add levels take), the second amount (bonus, null when there is none) with the
 * coupon it comes from (referralCode, matched against the referral results' coupon ids), whether
 * the offer is promoted, whether the class can be chosen, and the route the estimate was made for
 * (null when there is none).
 */
public class EstimateEntry {
    public final EstimateType costType;
    public final Money initialBonus;
    public final Money bonus;
    public final EntityId referralCode;
    public final boolean promoted;
    public final boolean enabled;
    public final Route route;

    public EstimateEntry(EstimateType costType, Money initialBonus, Money bonus, EntityId referralCode, boolean promoted, boolean enabled, Route route) {
        this.costType = costType;
        this.initialBonus = initialBonus;
        this.bonus = bonus;
        this.referralCode = referralCode;
        this.promoted = promoted;
        this.enabled = enabled;
        this.route = route;
    }
}
