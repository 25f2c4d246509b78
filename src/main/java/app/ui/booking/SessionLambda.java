/*
 * Function object that calls AbstractEncoder.CountryPickerContent again with the values captured
 * at construction: the sheet holder, colors, text styles, offsets, state flags, modifier and
 * change callback. It uses the composer passed to invoke.
 */
package app.ui.booking;

import app.chain.Chain;
import app.codec.AbstractEncoder;
import core.ComposeUtils;
import core.GroupComposer;
import app.events2.EventChannel;
import app.decode.TextStyleSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheets.SheetHolder;

public final class SessionLambda implements Function2 {
    public final SheetHolder state;
    public final boolean enabled;
    public final EventChannel colors;
    public final TextStyleSet labelStyle;
    public final TextStyleSet valueStyle;
    /**
     * Together with startOffset, forwarded unchanged in start, end order.
     */
    public final long startOffset;
    public final long endOffset;
    public final boolean checked;
    public final boolean focused;
    public final Chain modifier;
    public final Function1 onChange;

    public SessionLambda(SheetHolder sheetHolder, boolean enabled, EventChannel eventChannel, TextStyleSet labelStyle, TextStyleSet valueStyle, long startOffset, long endOffset, boolean checked, boolean focused, Chain chain, Function1 onChange, int changedFlags) {
        this.state = sheetHolder;
        this.enabled = enabled;
        this.colors = eventChannel;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.checked = checked;
        this.focused = focused;
        this.modifier = chain;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        GroupComposer composer = (GroupComposer) receiver;
        ((Number) arg).intValue();
        // The changed flags come from the constant 24961 rather than from any stored field, so
        // every call passes the same value through updateChangedFlags.
        AbstractEncoder.CountryPickerContent(this.state, this.enabled, this.colors, this.labelStyle, this.valueStyle, this.startOffset, this.endOffset, this.checked, this.focused, this.modifier, this.onChange, composer, ComposeUtils.updateChangedFlags(24961));
        return Unit.INSTANCE;
    }
}
