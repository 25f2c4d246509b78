/*
 * Function object that redraws one of two composables using state captured at construction. Kinds
 * 0 and 1, set through the second constructor, call AbstractEncoder.CountryPickerField. Kind 2,
 * fixed by the first constructor, passes that constructor's values to a separate call. Several
 * fields hold different types depending on which constructor ran, so invoke casts them back per
 * branch.
 */
package app.ui.booking;

import app.chain.Chain;
import app.codec.AbstractEncoder;
import core.ComposeUtils;
import core.GroupComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheets.OptionalAction;
import sheets.Owner;
import sheets.SheetHolder;
import sheets.StateProvider;
import sheets.StatusHolder;
import sheets.TextSource;

public final class PaintLambda implements Function2 {
    public final Owner owner;
    public final TextSource primary;
    public final TextSource secondary;
    /**
     * Holds a SheetHolder for kinds 0 and 1 and a TextSource for kind 2.
     */
    public final StateProvider layout;
    /**
     * Holds a Chain modifier for kinds 0 and 1 and an OptionalAction for kind 2.
     */
    public final Object icon;
    public final Function1 onSelect;
    public final OptionalAction style;
    public final boolean enabled;
    public final int changed;
    public final int flags;
    public final int kind;

    /**
     * Always sets kind 2, which matches the default branch in invoke: that branch casts owner to
     * StatusHolder, layout to TextSource and icon to OptionalAction.
     */
    public PaintLambda(StatusHolder owner, TextSource primary, TextSource secondary, TextSource layout, Function1 onSelect, OptionalAction style, OptionalAction icon, boolean enabled, int changed, int flags) {
        this.kind = 2;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.layout = layout;
        this.onSelect = onSelect;
        this.style = style;
        this.icon = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * The caller picks the kind, which should be 0 or 1. The default branch casts icon to
     * OptionalAction, while this constructor stores a Chain there, so that branch would throw
     * ClassCastException.
     */
    public PaintLambda(Owner owner, TextSource primary, TextSource secondary, SheetHolder sheetHolder, Chain modifier, OptionalAction style, boolean enabled, Function1 onSelect, int changed, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.layout = sheetHolder;
        this.icon = modifier;
        this.style = style;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Kinds 0 and 1 run identical code, casting layout and icon back to the SheetHolder and
        // Chain the second constructor stored.
        switch (this.kind) {
            case 0: {
                SheetHolder sheetHolder = (SheetHolder) this.layout;
                Chain modifier = (Chain) this.icon;
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                // Bit 0 is set on the captured changed flags first, so 8 becomes 9. The separate
                // flags value is passed on unchanged.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AbstractEncoder.CountryPickerField(this.owner, this.primary, this.secondary, sheetHolder, modifier, this.style, this.enabled, this.onSelect, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                SheetHolder sheetHolder = (SheetHolder) this.layout;
                Chain modifier = (Chain) this.icon;
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                AbstractEncoder.CountryPickerField(this.owner, this.primary, this.secondary, sheetHolder, modifier, this.style, this.enabled, this.onSelect, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                StatusHolder statusHolder = (StatusHolder) this.owner;
                TextSource layoutText = (TextSource) this.layout;
                OptionalAction iconAction = (OptionalAction) this.icon;
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The arguments follow the first constructor's order, with the composer and the
                // updated flags placed ahead of flags.
                com.bumptech.glide.d_2.b(statusHolder, this.primary, this.secondary, layoutText, this.onSelect, this.style, iconAction, this.enabled, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
