/*
 * Replays a SwitchKt.Thumb call with the stored modifier, checked and enabled states and event
 * channel when invoked with a Composer, and returns Unit. The constructor only stores values; the
 * second invoke argument is ignored.
 */
package app.elevation;

import com.lanviren.taxi.design.composables.SwitchKt;
import app.events2.EventChannel;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanToggleWrapper implements Function2 {
    public final app.chain.Chain modifier;
    public final boolean checked;
    public final boolean enabled;
    public final EventChannel events;
    public final int changed;

    public BooleanToggleWrapper(app.chain.Chain modifier, boolean checked, boolean enabled, EventChannel events, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.events = events;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Bit 0 is set in the stored flags before adjustment, so a caller's changed of 0 reaches
        // updateChangedFlags as 1.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        SwitchKt.Thumb(modifier, checked, enabled, events, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }

}
