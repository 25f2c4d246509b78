/*
 * Renders text from one of two sources chosen by kind. Kind 0 treats the stored value as a
 * TextHolder for TextViews.holderText, and any other kind treats it as a String for
 * TextViews.plainText. Both branches forward the same modifier, tag, RideIdValue, style and four
 * flag words in the same positions, so only the source type and the target call differ.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.decode.TextStyleSet;
import app.ride.RideIdValue;
import app.status.TextHolder;
import app.textviews.TextViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypedContent implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final Chain modifier;
    public final long tag;
    public final RideIdValue shape;
    public final TextStyleSet style;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public TypedContent(Object obj, Chain modifier, long tag, RideIdValue shape, TextStyleSet style, int flagsA, int flagsB, int flagsC, int flagsD, int kind) {
        this.kind = kind;
        this.value = obj;
        this.modifier = modifier;
        this.tag = tag;
        this.shape = shape;
        this.style = style;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                TextHolder holder = (TextHolder) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flagsC is the only word converted, with bit 0 forced on, so 6 becomes 7. flagsA
                // and flagsB go before the composer, and flagsD goes after the converted flags.
                int updatedFlags = ComposeUtils.updateChangedFlags(flagsC | 1);
                TextViews.holderText(holder, modifier, this.tag, shape, style, flagsA, flagsB, composer, updatedFlags, flagsD);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(flagsC | 1);
                TextViews.plainText(text, modifier, this.tag, shape, style, flagsA, flagsB, composer, updatedFlags, flagsD);
                return Unit.INSTANCE;
            }
        }
    }
}
