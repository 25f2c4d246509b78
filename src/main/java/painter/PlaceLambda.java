package painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Placeable;
import layout.ScopeHolder;

/**
 * Placement block of a layout that shows one measured child as it is: the child is put at the
 * layout's origin. Kind 2 is the enter/exit node's lookahead pass, kind 3 its settled pass; both
 * place the same way.
 */
public final class PlaceLambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlaceLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ScopeHolder.placeAt((ScopeHolder) scope, placeable, 0L);
        return Unit.INSTANCE;
    }
}
