/*
 * Holds a bonus amount and its list of values, both fixed at construction.
 */
package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class BonusInfo {
    public final long bonus;
    public final List bonusValues;

    public BonusInfo(long bonus, ArrayList arrayList) {
        this.bonus = bonus;
        this.bonusValues = arrayList;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null list into the text null rather than failing.
        String valueOf = String.valueOf(this.bonusValues);
        return "BonusInfo{, bonus=" + this.bonus + ", bonusValues=" + valueOf + "}";
    }
}
