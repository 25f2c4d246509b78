/*
 * Replays a fixed call to ElevationComponents.statusCard with the captured style holder, modifier,
 * colors and enabled flag whenever it is invoked with a Composer and an Integer.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.status.StatusHolder;
import app.styling.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final StatusHolder style;
    public final Chain modifier;
    public final ItemStyle colors;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public CardContent(StatusHolder style, Chain modifier, ItemStyle colors, boolean enabled, int changedFlags, int defaultFlags) {
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags is converted, with bit 0 forced on, so 2 becomes 3; defaultFlags is
        // passed through unchanged as the last argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ElevationComponents.statusCard(style, modifier, this.colors, enabled, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
