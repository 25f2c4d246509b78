/*
 * Function object that calls ToggleRows.ToggleRow again with the content, flags and modifier
 * captured at construction, passing on the composer it receives.
 */
package app.ui.booking;

import app.chain.Chain;
import core.ComposeUtils;
import core.GroupComposer;
import toggles.ToggleRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function1 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean active;
    public final Chain modifier;
    public final int changedFlags;

    public ContentLambda(Function1 content, boolean enabled, boolean readOnly, boolean active, Chain modifier, int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.active = active;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        GroupComposer composer = (GroupComposer) receiver;
        ((Number) arg).intValue();
        // Bit 0 of the stored changed flags is set before updateChangedFlags, so a stored 4 is
        // passed on as 4 | 1 = 5.
        ToggleRows.ToggleRow(this.content, this.enabled, this.readOnly, this.active, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
