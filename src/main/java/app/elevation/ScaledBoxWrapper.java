/*
 * Captures an optional action, modifier, five floats, an enabled flag and a text style for an
 * n4_2.c call. It replays that call with a Composer when invoked and returns Unit. The constructor
 * only stores values.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.core6.ComposeUtils;
import app.core6.Composer;
import t20.OptionalAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledBoxWrapper implements Function2 {
    public final OptionalAction action;
    public final app.chain.Chain modifier;
    public final float firstValue;
    public final boolean enabled;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final TextStyleSet textStyle;
    public final float fifthValue;
    public final int changed;
    public final int defaults;

    /**
     * enabled sits between firstValue and secondValue in both the constructor and the call. Moving
     * any float among the others would still compile, so the order has to be kept by hand.
     */
    public ScaledBoxWrapper(OptionalAction action, app.chain.Chain modifier, float firstValue, boolean enabled, float secondValue, float thirdValue, float fourthValue, TextStyleSet textStyle, float fifthValue, int changed, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.enabled = enabled;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.textStyle = textStyle;
        this.fifthValue = fifthValue;
        this.changed = changed;
        this.defaults = defaults;}

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Bit 0 is set in changed before updateChangedFlags, so a stored 6 is adjusted as 7, while
        // defaults is passed through unchanged.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        n4_2.c(action, modifier, firstValue, enabled, secondValue, thirdValue, fourthValue, textStyle, fifthValue, (Composer) compositionLocalProvider, changedContrastColor, defaults);
        return Unit.INSTANCE;
    }

}
