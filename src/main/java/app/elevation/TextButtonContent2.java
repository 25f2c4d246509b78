/*
 * Replays a fixed call to n4_2.f each time it is invoked with a Composer and an Integer. The call
 * receives the captured label, modifier, enabled flag, click callback, two Integer bounds, two
 * floats and a text style.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.decode.TextStyleSet;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent2 implements Function2 {
    public final String label;
    public final Chain modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The two Integer bounds are forwarded as object references, so a null reaches n4_2.f as null.
     */
    public final Integer minWidth;
    public final Integer maxWidth;
    public final float elevation;
    public final float padding;
    public final TextStyleSet textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public TextButtonContent2(String label, Chain modifier, boolean enabled, Function0 onClick, Integer minWidth, Integer maxWidth, float elevation, float padding, TextStyleSet textStyle, int changedFlags, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        // elevation is passed before padding; both are float, so their order here must match the
        // parameters of n4_2.f.
        this.elevation = elevation;
        this.padding = padding;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags is converted, with bit 0 forced on, so 4 becomes 5; defaultFlags goes
        // through unchanged as the final argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        n4_2.f(label, modifier, this.enabled, onClick, minWidth, maxWidth, elevation, padding, textStyle, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
