/*
 * Replays an n4_2.g call with the stored optional action, modifier, two floats and text style when
 * invoked with a Composer, and returns Unit.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.core6.ComposeUtils;
import app.core6.Composer;
import t20.OptionalAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLayoutWrapper implements Function2 {
    public final OptionalAction action;
    public final app.chain.Chain modifier;
    public final float firstValue;
    public final float secondValue;
    public final TextStyleSet textStyle;

    public FloatLayoutWrapper(OptionalAction action, app.chain.Chain modifier, float firstValue, float secondValue, TextStyleSet textStyle, int i) {
        this.action = action;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // The flag word is the constant 1 rather than a stored value, so every replay passes the
        // same adjusted flags whatever was given to the constructor.
        int changedContrastColor = ComposeUtils.updateChangedFlags(1);
        n4_2.g(action, modifier, firstValue, secondValue, textStyle, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }

}
