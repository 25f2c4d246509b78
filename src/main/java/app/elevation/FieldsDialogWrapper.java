/*
 * Holds the eleven values for an n4_2.i call and replays that call with a Composer when invoked,
 * returning Unit. The constructor copies them into fields in the same order the call uses. The
 * flag word is not taken from the caller.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.n4_2;
import app.decode.TextStyleSet;
import app.events2.EventChannel;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldsDialogWrapper implements Function2 {
    public final String text;
    public final boolean enabled;
    public final app.chain.Chain modifier;
    public final Function0<Unit> onClick;
    public final float firstValue;
    public final boolean secondEnabled;
    public final EventChannel events;
    public final float secondValue;
    public final TextStyleSet textStyle;
    public final Integer firstRes;
    public final Integer secondRes;

    public FieldsDialogWrapper(String text, boolean enabled, app.chain.Chain modifier, Function0<Unit> onClick, float firstValue, boolean secondEnabled, EventChannel events, float secondValue, TextStyleSet textStyle, Integer firstRes, Integer secondRes, int i) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.firstValue = firstValue;
        this.secondEnabled = secondEnabled;
        this.events = events;
        this.secondValue = secondValue;
        this.textStyle = textStyle;
        this.firstRes = firstRes;
        this.secondRes = secondRes;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // The flag word here is a fixed literal, not a stored value. The flags n4_2.i receives are
        // therefore the same however the wrapper was built, unlike wrappers that keep their
        // caller's changed word.
        int changedContrastColor = ComposeUtils.updateChangedFlags(1572865);
        // The arguments follow field order exactly. Several neighbours share a type, such as the
        // two floats or the two Integer resources, so a swap would still compile.
        n4_2.i(text, enabled, modifier, onClick, firstValue, secondEnabled, events, secondValue, textStyle, firstRes, secondRes, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }

}
