/*
 * Captures the seventeen arguments for n4_2.a and re-issues that call each time it is invoked with
 * a Composer and an Integer. The title, modifier, three booleans, five float values, text style,
 * two Integer line counts and click callback are fixed at construction. The three trailing ints
 * are flag words.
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

public final class ConfirmButtonContent implements Function2 {
    public final String title;
    public final Chain modifier;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final boolean expanded;
    public final float width;
    public final float height;
    public final float padding;
    public final float radius;
    public final TextStyleSet textStyle;
    public final Integer minLines;
    public final Integer maxLines;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    public ConfirmButtonContent(String title, Chain modifier, boolean enabled, boolean selected, float elevation, boolean expanded, float width, float height, float padding, float radius, TextStyleSet textStyle, Integer minLines, Integer maxLines, Function0 onClick, int flags, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.expanded = expanded;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.radius = radius;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets bit 0 forced on before conversion, so a flags value of 8 goes
        // in as 9.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        // changedFlags is converted as stored, with no bit added, and defaultFlags is passed
        // through untouched as the final argument.
        int updatedChangedFlags = ComposeUtils.updateChangedFlags(changedFlags);
        n4_2.a(title, modifier, this.enabled, selected, elevation, expanded, width, height, padding, radius, textStyle, minLines, maxLines, onClick, composer, updatedFlags, updatedChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
