/*
 * Captures the arguments for a call to n4_2.d and replays that call when invoked. The first invoke
 * argument must be a Composer; the second is ignored. The constructor only stores values, and
 * invoke returns Unit. At replay the two flag words are adjusted first, and the defaults word is
 * passed on unchanged.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionFieldsWrapper implements Function2 {
    public final app.chain.Chain modifier;
    public final String text;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final Integer firstRes;
    public final Integer secondRes;
    public final float firstValue;
    public final boolean secondEnabled;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final TextStyleSet textStyle;
    public final float fifthValue;
    /**
     * The first flag word gets bit 0 forced on at replay; changed1 goes through updateChangedFlags
     * without that.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionFieldsWrapper(app.chain.Chain modifier, String text, Function0<Unit> onClick, boolean enabled, Integer firstRes, Integer secondRes, float firstValue, boolean secondEnabled, float secondValue, float thirdValue, float fourthValue, TextStyleSet textStyle, float fifthValue, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.firstRes = firstRes;
        this.secondRes = secondRes;
        this.firstValue = firstValue;
        this.secondEnabled = secondEnabled;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.textStyle = textStyle;
        this.fifthValue = fifthValue;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;}

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Only the first flag word has bit 0 set before adjustment, so a stored 4 becomes
        // updateChangedFlags(5) while changed1 is adjusted as stored.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        int changedContrastColor2 = ComposeUtils.updateChangedFlags(changed1);
        // The first invoke argument is cast to Composer here, and anything else throws
        // ClassCastException.
        n4_2.d(modifier, text, onClick, enabled, firstRes, secondRes, firstValue, secondEnabled, secondValue, thirdValue, fourthValue, textStyle, fifthValue, (Composer) compositionLocalProvider, changedContrastColor, changedContrastColor2, defaults);
        return Unit.INSTANCE;
    }

}
