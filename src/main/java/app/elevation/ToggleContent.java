/*
 * Replays a fixed call to n4_2.e each time it is invoked with a Composer and an Integer. The call
 * receives the captured checked state, label, duration, modifier, item style, content description,
 * enabled and read-only flags, two Integer bounds, two floats and a text style.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.decode.TextStyleSet;
import app.styling.ItemStyle;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final String label;
    public final long durationMillis;
    public final Chain modifier;
    public final ItemStyle iconSource;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean readOnly;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final float spacing;
    public final TextStyleSet textStyle;
    public final float inset;
    public final int changedFlags;

    /**
     * Two ints arrive at the end, defaultFlags before changedFlags; passing them in the other
     * order would change what reaches n4_2.e.
     */
    public ToggleContent(boolean checked, String label, long durationMillis, Chain modifier, ItemStyle iconSource, String contentDescription, boolean enabled, boolean readOnly, Integer minWidth, Integer maxWidth, float spacing, TextStyleSet textStyle, float inset, int defaultFlags, int changedFlags) {
        this.checked = checked;
        this.label = label;
        this.durationMillis = durationMillis;
        this.modifier = modifier;
        this.iconSource = iconSource;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        // spacing and inset are both floats and are forwarded on either side of the text style, so
        // their positions must match the parameters of n4_2.e.
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.inset = inset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word is always the converted constant 1; the stored changedFlags follows
        // unconverted as the final argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        n4_2.e(checked, label, this.durationMillis, modifier, iconSource, contentDescription, enabled, readOnly, minWidth, maxWidth, spacing, textStyle, inset, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
