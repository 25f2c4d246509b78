package app.compose.ui;

import app.chain.Chain;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ProgressState;

/**
 * The restart block of ProgressIndicatorKt.CircularProgressIndicator: recomposing the group draws
 * the indicator again with the progress, modifier and track colour of the last pass (the colour as
 * resolved there, so a defaulted colour stays the default), the default mask of that pass and the
 * changed flags marked as forced.
 */
public final class IndicatorRecompose implements Function2 {
    public final ProgressState progress;
    public final Chain modifier;
    public final long trackColor;
    public final int changed;
    public final int defaultMask;

    public IndicatorRecompose(ProgressState progress, Chain modifier, long trackColor, int changed,
            int defaultMask) {
        this.progress = progress;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        ProgressIndicatorKt.CircularProgressIndicator(this.progress, this.modifier, this.trackColor,
                (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
