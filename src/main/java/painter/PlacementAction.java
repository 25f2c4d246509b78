package painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Placeable;
import layout.ScopeHolder;

/**
 * Placement block of the painter modifier's layout (kind 0): the child, measured with the
 * painter-adjusted constraints, is put at the layout's origin.
 */
public final class PlacementAction implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlacementAction(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ScopeHolder.placeAt((ScopeHolder) scope, placeable, 0L);
        return Unit.INSTANCE;
    }
}
