package boxes;

import app.chain.Chain;
import app.compose.ui.ProgressIndicatorKt;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ProgressIndicatorKt.ProgressIndicatorBox: recomposing the group draws the
 * box again with the modifier and the default mask of the last pass (so an omitted modifier takes
 * its default again) and the changed flags marked as forced.
 */
public final class BoxRecompose implements Function2 {
    public final Chain modifier;
    public final int changed;
    public final int defaultMask;

    public BoxRecompose(Chain modifier, int changed, int defaultMask) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        ProgressIndicatorKt.ProgressIndicatorBox(this.modifier, (Composer) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
