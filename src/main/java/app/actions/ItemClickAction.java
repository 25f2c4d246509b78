package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A row's tap action picked by kind. Kind 17 hands the row's item to the list's click handler
 * (ItemComposer remembers one per common-list row). Callers show no other kind, so any other kind
 * throws when it runs.
 */
public final class ItemClickAction implements Function0<Unit> {
    public final int kind;
    public final Object handler;
    public final Object item;

    public ItemClickAction(int kind, Object handler, Object item) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 17:
                ((Function1) this.handler).invoke(this.item);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ItemClickAction kind " + this.kind);
        }
    }
}
