package app.ui.theme;

import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ThemeDefaults.ThemedSurface: recomposing the group draws the painter again
 * with the arguments of the last pass (the resolved modifier, the same defaults bits) and the
 * changed flags marked as forced.
 */
public final class SurfaceRestart implements Function2 {
    public final paint.ImagePainter painter;
    public final String contentDescription;
    public final app.chain.Chain modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public SurfaceRestart(paint.ImagePainter painter, String contentDescription, app.chain.Chain modifier, long tint, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        ThemeDefaults.ThemedSurface(this.painter, this.contentDescription, this.modifier, this.tint, (Composer) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
