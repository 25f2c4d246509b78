/*
 * Replays an n4_2.b call with an optional action, a modifier, two enabled flags, five floats and a
 * text style when invoked with a Composer, and returns Unit. The constructor only stores them.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.core6.ComposeUtils;
import app.core6.Composer;
import t20.OptionalAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledLayoutWrapper implements Function2 {
    public final OptionalAction action;
    public final app.chain.Chain modifier;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final float fifthValue;
    public final TextStyleSet textStyle;
    public final int changed;
    public final int defaults;

    /**
     * Unlike ScaledBoxWrapper, both booleans follow the modifier and all five floats come together
     * before the text style. The call in invoke keeps the same order.
     */
    public ScaledLayoutWrapper(OptionalAction action, app.chain.Chain modifier, boolean firstEnabled, boolean secondEnabled, float firstValue, float secondValue, float thirdValue, float fourthValue, float fifthValue, TextStyleSet textStyle, int changed, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;}

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Bit 0 is forced into changed before adjustment; defaults reaches n4_2.b as stored.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        n4_2.b(action, modifier, firstEnabled, secondEnabled, firstValue, secondValue, thirdValue, fourthValue, fifthValue, textStyle, (Composer) compositionLocalProvider, changedContrastColor, defaults);
        return Unit.INSTANCE;
    }

}
