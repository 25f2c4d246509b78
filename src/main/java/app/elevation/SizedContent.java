/*
 * Replays a fixed call to TextViews.annotatedText each time it is invoked with a Composer and an
 * Integer. The call receives the captured annotated line, modifier, long tag, RideIdValue, text
 * style and two int bounds.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.decode.AnnotatedLine;
import app.decode.TextStyleSet;
import app.ride.RideIdValue;
import app.textviews.TextViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContent implements Function2 {
    public final AnnotatedLine icon;
    public final Chain modifier;
    public final long tag;
    public final RideIdValue shape;
    public final TextStyleSet style;
    /**
     * minWidth and maxWidth are forwarded as given; nothing here checks their order or range.
     */
    public final int minWidth;
    public final int maxWidth;
    public final int changedFlags;

    public SizedContent(AnnotatedLine icon, Chain modifier, long tag, RideIdValue shape, TextStyleSet style, int minWidth, int maxWidth, int changedFlags) {
        this.icon = icon;
        this.modifier = modifier;
        this.tag = tag;
        this.shape = shape;
        this.style = style;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is forced on before conversion, so 8 becomes 9.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        TextViews.annotatedText(icon, modifier, this.tag, shape, style, minWidth, maxWidth, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
