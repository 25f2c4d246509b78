package animation2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Placeable;
import layout.ScopeHolder;

/**
 * Placement block of a measure pass (MaxSizeMeasurePolicy): kind 0 puts every measured child at
 * the layout's top-left corner, in list order, so later children are drawn over earlier ones.
 */
public final class PlaceChildren implements Function1 {
    public final int kind;
    public final List placeables;

    public PlaceChildren(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        for (int i = 0, n = placeables.size(); i < n; i++) {
            ScopeHolder.placeAt((ScopeHolder) scope, (Placeable) placeables.get(i), 0L);
        }
        return Unit.INSTANCE;
    }
}
