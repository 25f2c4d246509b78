package app.pickup;

import app.estimate.EstimateEntry;
import app.messages.EstimateType;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.Route;

/**
 * What the bonus screen is opened with: MultiScreenProvider casts it from its third value and hands
 * it to CustomerBonusPresenter as that screen's EstimateEntry, so it is one kind of EstimateEntry
 * and carries nothing more.
 */
public class QuickPickupData extends EstimateEntry {
    public QuickPickupData(EstimateType costType, Money initialBonus, Money bonus, EntityId referralCode,
                           boolean promoted, boolean enabled, Route route) {
        super(costType, initialBonus, bonus, referralCode, promoted, enabled, route);
    }
}
