/*
 * Replays one fixed call to ElevationComponents.actionItem each time it is invoked with a Composer
 * and an Integer. All eleven constructor values are copied into final fields. Every invocation
 * therefore renders the same kind, label, colors, start and end times, shape and click callback,
 * and only the composer and the recomputed flags come from the call.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.shapes.CornerShape;
import app.styling.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int kind;
    public final Chain modifier;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final Function0 onClick;
    public final ItemStyle colors;
    public final long startTime;
    public final long endTime;
    public final CornerShape shape;
    public final int changedFlags;

    public ActionContent(int i, Chain modifier, boolean enabled, boolean visible, String str, Function0 onClick, ItemStyle colors, long j4, long j5, CornerShape shape, int changedFlags) {
        this.kind = i;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.label = str;
        this.onClick = onClick;
        this.colors = colors;
        this.startTime = j4;
        this.endTime = j5;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast, which throws if it is some other type, and its value
        // does not affect the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before conversion, so a changedFlags of 6 goes in as 7.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ElevationComponents.actionItem(this.kind, this.modifier, this.enabled, this.visible, this.label, this.onClick, this.colors, this.startTime, this.endTime, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
