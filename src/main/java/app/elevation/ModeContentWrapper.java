/*
 * Replays a g4_2.b call with a stored enabled flag, text, ModeSpec, modifier and icon resource
 * when invoked with a Composer, and returns Unit. A mode field selects a switch branch, but both
 * branches force bit 0 into the flags and make the same call with the same values.
 */
package app.elevation;

import com.google.android.gms.internal.measurement.g4_2;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeContentWrapper implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final String text;
    public final ModeSpec spec;
    public final app.chain.Chain modifier;
    public final Integer iconRes;
    public final int changed;
    public final int defaults;

    /**
     * mode is the last constructor parameter, and it only picks a branch in invoke.
     */
    public ModeContentWrapper(boolean enabled, String text, ModeSpec spec, app.chain.Chain modifier, Integer iconRes, int changed, int defaults, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.text = text;
        this.spec = spec;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Mode 0 and every other value lead to the same call. Case 0 reads spec through a local
        // first, which does not change what is passed.
        switch (mode) {
            case 0:
                int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
                ModeSpec currentSpec = spec;
                g4_2.b(enabled, text, currentSpec, modifier, iconRes, (Composer) compositionLocalProvider, changedContrastColor, defaults);
                break;
            default:
                int changedContrastColor2 = ComposeUtils.updateChangedFlags((changed | 1));
                g4_2.b(enabled, text, spec, modifier, iconRes, (Composer) compositionLocalProvider, changedContrastColor2, defaults);
                break;
        }
        return Unit.INSTANCE;

}
}
