package app.compose.ui;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.decode.Annotation2;
import app.decode.TextStyleSet;
import parsing.FareTypeValue;
import parsing.FareValue;
import parsing.ResolverFactory;
import parsing.WeightSpec;
import units.ColorHolder;

/**
 * Stand-in for the UI toolkit's text measurer (outside code; nothing is drawn): lays the text out
 * with the platform's StaticLayout in the typeface the style resolves to and gives its size packed
 * as width in the high 32 bits and height in the low 32 bits. The styles here carry no font size,
 * so the paint's own size is used. SAMPLE_TEXT is the one-line text that line heights are measured
 * from.
 */
public final class MeasureAdapter {
    public static final String SAMPLE_TEXT = "H";

    private MeasureAdapter() {
    }

    public static long measure(TextStyleSet style, ColorHolder density, ResolverFactory resolverFactory, String text, int maxLines) {
        Annotation2 span = style.style;
        WeightSpec weight = span.weight == null ? WeightSpec.DEFAULT : span.weight;
        FareValue fare = span.fare;
        FareTypeValue fareType = span.fareType;
        Object typeface = resolverFactory.resolve(span.family, weight, fare != null ? fare.value : 0,
                fareType != null ? fareType.value : 0xFFFF).getValue();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        if (typeface instanceof Typeface) {
            paint.setTypeface((Typeface) typeface);
        }
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setMaxLines(maxLines)
                .build();
        return ((long) width << 32) | (layout.getHeight() & 0xFFFFFFFFL);
    }
}
