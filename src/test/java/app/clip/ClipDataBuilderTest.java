package app.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;
import android.text.Annotation;
import android.text.Spanned;
import android.util.Base64;
import app.decode.e0_2;
import app.decode.e_2;
import app.decode.g_2;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipDataBuilderTest {
    private static final long NO_UNIT = t4.o_2.c;
    private static final long NO_COLOR = d3.s_2.g;

    private static e0_2 style(long color, l4.o_2 fontStyle, d3.m0_2 shadow) {
        return new e0_2(() -> color, NO_UNIT, null, fontStyle, null, null, NO_UNIT, null, null, NO_COLOR, null, shadow);
    }

    @Test
    public void eachSpanIsAnnotatedWithOnlyTheStyleFieldsItSets() {
        long offset = ((long) Float.floatToRawIntBits(1f) << 32) | Float.floatToRawIntBits(2f);
        g_2 text = new g_2("hello world", Arrays.asList(
                new e_2(style(0xFF00FF00L, new l4.o_2(1), null), 0, 5),
                new e_2(style(NO_COLOR, new l4.o_2(0), new d3.m0_2(7L, offset, 3f)), 6, 11)));

        CharSequence clip = ClipDataBuilder.toClipData(text).clipData.getItemAt(0).getText();

        Spanned spanned = (Spanned) clip;
        assertEquals("hello world", spanned.toString());
        Annotation[] spans = spanned.getSpans(0, spanned.length(), Annotation.class);
        assertEquals(2, spans.length);
        Annotation first = spanned.getSpanStart(spans[0]) == 0 ? spans[0] : spans[1];
        Annotation second = first == spans[0] ? spans[1] : spans[0];
        assertEquals(5, spanned.getSpanEnd(first));
        assertEquals(6, spanned.getSpanStart(second));
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, spanned.getSpanFlags(first));

        Parcel p = decode(first);
        assertEquals(1, p.readByte());
        assertEquals(0xFF00FF00L, p.readLong());
        assertEquals(4, p.readByte());
        assertEquals(1, p.readByte());
        assertEquals(0, p.dataAvail());
        p.recycle();

        p = decode(second);
        assertEquals(4, p.readByte());
        assertEquals(0, p.readByte());
        assertEquals(12, p.readByte());
        assertEquals(7L, p.readLong());
        assertEquals(1f, p.readFloat(), 0f);
        assertEquals(2f, p.readFloat(), 0f);
        assertEquals(3f, p.readFloat(), 0f);
        assertEquals(0, p.dataAvail());
        p.recycle();
    }

    @Test
    public void textWithoutSpansIsCopiedPlain() {
        CharSequence plain = ClipDataBuilder.toClipData(new g_2("plain", Collections.emptyList()))
                .clipData.getItemAt(0).getText();
        assertEquals("plain", plain.toString());
        assertFalse(plain instanceof Spanned);
        CharSequence nullList = ClipDataBuilder.toClipData(new g_2("none", null)).clipData.getItemAt(0).getText();
        assertFalse(nullList instanceof Spanned);
        assertEquals("none", nullList.toString());
    }

    private static Parcel decode(Annotation annotation) {
        assertEquals("androidx.compose.text.SpanStyle", annotation.getKey());
        byte[] bytes = Base64.decode(annotation.getValue(), Base64.DEFAULT);
        Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        return p;
    }
}
