/*
 * Replays a fixed call to ElevationComponents.optionItem each time it is invoked with a Composer
 * and an Integer. The call receives the captured kind, modifier, enabled, selected and visible
 * flags, colors, label and click callback.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.styling.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    public final int kind;
    public final Chain modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final ItemStyle colors;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public OptionContent(int i, Chain modifier, boolean enabled, boolean selected, boolean z2, ItemStyle colors, String label, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = i;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = z2;
        this.colors = colors;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast; an argument of another type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets bit 0 forced on before conversion, so 2 becomes 3, while defaultFlags
        // is forwarded as stored in the final argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ElevationComponents.optionItem(kind, modifier, this.enabled, selected, visible, colors, label, onClick, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
