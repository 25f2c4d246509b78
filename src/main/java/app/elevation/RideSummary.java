/*
 * Replays a TextLayoutResultProxy.render call with a stored enabled flag, long color and ShapeSpec
 * when invoked with a Composer, and returns Unit.
 */
package app.elevation;

import d3.ShapeSpec;
import j8.TextLayoutResultProxy;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RideSummary implements Function2 {
    public final boolean enabled;
    /**
     * The color is kept as a single long and passed on in that form.
     */
    public final long color;
    public final ShapeSpec shape;
    public final int changed;
    public final int defaults;

    public RideSummary(boolean enabled, long color, ShapeSpec shape, int changed, int defaults) {
        this.enabled = enabled;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Bit 0 is forced into the flags before adjustment, while defaults goes to render
        // unchanged.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        TextLayoutResultProxy.render(enabled, color, shape, (Composer) compositionLocalProvider, changedContrastColor, defaults);
        return Unit.INSTANCE;
    }

}
