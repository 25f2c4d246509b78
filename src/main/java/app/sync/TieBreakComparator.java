/*
 * Orders entities by a supplied BiFunction returning an Integer, breaking ties by comparing ids,
 * so two entities are equal only if both the primary order and their ids say so.
 */
package app.sync;

import java.util.Comparator;
import java.util.function.BiFunction;

import app.model.Entity;
import app.rules.ConditionFunctions;

public final class TieBreakComparator implements Comparator {
    public final ConditionFunctions guard;
    public final BiFunction primaryOrder;

    public TieBreakComparator(ConditionFunctions guard, BiFunction primaryOrder) {
        this.guard = guard;
        this.primaryOrder = primaryOrder;
    }

    @Override
    public final int compare(Object o, Object obj) {
        Entity a = (Entity) o;
        Entity b = (Entity) obj;
        // The function must return a non-null Integer, or unboxing throws a NullPointerException.
        Integer c = (Integer) this.primaryOrder.apply(a, b);
        this.guard.getClass();
        if (c.intValue() != 0) {
            return c.intValue();
        }
        // Equal by the primary order: fall back to the ids.
        return a.getId().compareWith(b.getId());
    }
}
