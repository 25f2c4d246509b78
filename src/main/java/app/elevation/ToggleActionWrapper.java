/*
 * Replays ToggleRow.render with the stored checked state, icon resource, text, click action and
 * modifier when invoked with a Composer, and returns Unit.
 */
package app.elevation;

import i0.ToggleRow;
import app.core6.ComposeUtils;
import app.core6.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleActionWrapper implements Function2 {
    public final boolean checked;
    public final Integer iconRes;
    public final String text;
    public final Function0<Unit> onClick;
    public final app.chain.Chain modifier;
    public final int changed;

    /**
     * The constructor only stores values. The modifier comes after the action, matching the order
     * of the render call.
     */
    public ToggleActionWrapper(boolean checked, Integer iconRes, String text, Function0<Unit> onClick, app.chain.Chain modifier, int changed) {
        this.checked = checked;
        this.iconRes = iconRes;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object compositionLocalProvider, Object obj2) {
        // Forcing bit 0 means a stored changed of 6 reaches updateChangedFlags as 7.
        int changedContrastColor = ComposeUtils.updateChangedFlags((changed | 1));
        ToggleRow.render(checked, iconRes, text, onClick, modifier, (Composer) compositionLocalProvider, changedContrastColor);
        return Unit.INSTANCE;
    }

}
