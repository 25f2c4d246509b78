/*
 * Wraps a selection-list state, a modifier chain and a click callback as a two-argument function a
 * Composer can call, passing them to d4_2.d with freshly computed changed flags and returning
 * Unit.
 */
package app.compose2;

import com.google.android.gms.internal.measurement.d4_2;

import app.chain.Chain;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final SelectionListState state;
    public final Function1 onClick;
    public final Chain modifier;

    public ActionLambda(SelectionListState actions, Chain modifier, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.state = actions;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both the 0 case and every other kind take the same path: the stored state, modifier and
        // click callback go to d4_2.d with flags from ComposeUtils.updateChangedFlags(49).
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        switch (kind) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(49);
                d4_2.d(state, modifier, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtils.updateChangedFlags(49);
                d4_2.d(state, modifier, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
