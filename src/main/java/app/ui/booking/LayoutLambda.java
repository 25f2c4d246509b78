/*
 * Function object that calls ParcelUtil.layoutItem with a captured image item, modifier, width,
 * height and changed flags, using the composer passed to invoke.
 */
package app.ui.booking;

import app.chain.Chain;
import core.ComposeUtils;
import core.GroupComposer;
import app.text2.ImageItem;
import parcels.ParcelUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final ImageItem shape;
    public final Chain modifier;
    public final float width;
    public final float height;
    public final int changedFlags;
    /**
     * Picks a switch branch in invoke, but both branches make the same call, so every kind gives
     * the same result.
     */
    public final int kind;

    public LayoutLambda(ImageItem imageItem, Chain chain, float width, float height, int changedFlags, int kind) {
        this.kind = kind;
        this.shape = imageItem;
        this.modifier = chain;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (this.kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                // Bit 0 is set on the stored flags first, so a stored 6 goes to updateChangedFlags
                // as 7.
                ParcelUtil.layoutItem(this.shape, this.modifier, this.width, this.height, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                GroupComposer composer = (GroupComposer) receiver;
                ((Number) arg).intValue();
                ParcelUtil.layoutItem(this.shape, this.modifier, this.width, this.height, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
