/*
 * Turns an annotated line into a clipboard entry. The text is read from field b and the span list
 * from field c. With no spans, the plain text is copied as it is. Otherwise the text is wrapped in
 * a SpannableString, and each span's style is written field by field into its own Parcel through a
 * DeviceInfoCollector. That Parcel is Base64-encoded and set as an Annotation over the span's
 * start and end. The result is wrapped in c1_2 around a plain-text ClipData.
 */
package app.clip;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;

import d3.m0_2;
import d3.s_2;

import deviceinfo.DeviceInfoCollector;

import app.decode.e0_2;
import app.decode.e_2;
import app.decode.g_2;

import java.util.List;

import kotlin.collections.j0_2;

import parsing.p_2;

import s4.l;

import x3.c1_2;

public abstract class ClipDataBuilder {

    /**
     * Shared zero-length trace array; KindedCancellationException installs it so that no real
     * stack trace is kept.
     */
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    // Each span style is written into a Parcel and attached Base64-encoded as an annotation.
    public static final c1_2 toClipData(g_2 annotatedLine) {
        CharSequence clipText;
        List list = annotatedLine.c;
        // A null span list is replaced by j0_2.a before isEmpty is called, so a null list does not
        // throw here.
        if (list == null) {
            list = j0_2.a;
        }
        CharSequence source = annotatedLine.b;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(source);
            // The collector's payload field holds the Parcel being written; its writeByte,
            // writeUnit and writeFloat calls go to that payload, and some fields are written to
            // the payload Parcel directly.
            DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(11);
            deviceInfoCollector.payload = Parcel.obtain();
            if (list == null) {
                list = j0_2.a;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                e_2 chipItem = (e_2) list.get(i);
                e0_2 annotation2 = (e0_2) chipItem.a;
                int start = chipItem.b;
                int end = chipItem.c;
                Parcel parcel = (Parcel) deviceInfoCollector.payload;
                // The previous Parcel is recycled and a new one obtained for each span, so every
                // annotation holds only that span's fields; on the first pass this recycles the
                // Parcel obtained just before the loop.
                parcel.recycle();
                deviceInfoCollector.payload = Parcel.obtain();
                long sizeUnit = annotation2.b;
                long unspecifiedUnit = t4.o_2.c;
                long spacingUnit = annotation2.h;
                long backgroundColor = annotation2.l;
                long color = annotation2.a.b();
                long unspecifiedColor = s_2.g;
                // Each field is written as a tag byte followed by its value, and fields equal to
                // their unspecified value or null are skipped, so tags 1 to 12 and their value
                // layouts must stay in step with whatever reads these annotations back.
                if (!s_2.c(color, unspecifiedColor)) {
                    deviceInfoCollector.writeByte((byte) 1);
                    ((Parcel) deviceInfoCollector.payload).writeLong(annotation2.a.b());
                }
                if (!t4.o_2.a(sizeUnit, unspecifiedUnit)) {
                    deviceInfoCollector.writeByte((byte) 2);
                    deviceInfoCollector.writeUnit(sizeUnit);
                }
                l4.s_2 currencyValue = annotation2.c;
                if (currencyValue != null) {
                    deviceInfoCollector.writeByte((byte) 3);
                    int currencyId = currencyValue.a;
                    ((Parcel) deviceInfoCollector.payload).writeInt(currencyId);
                }
                l4.o_2 fareValue = annotation2.d;
                if (fareValue != null) {
                    deviceInfoCollector.writeByte((byte) 4);
                    int fareKind = fareValue.a;
                    byte fareByte = 0;
                    // Fare kind 1 is written as byte 1; every other kind, including 0, is written
                    // as 0.
                    if (fareKind != 0 && fareKind == 1) {
                        fareByte = 1;
                    }
                    deviceInfoCollector.writeByte(fareByte);
                }
                p_2 fareTypeValue = annotation2.e;
                if (fareTypeValue != null) {
                    int fareTypeKind = fareTypeValue.a;
                    deviceInfoCollector.writeByte((byte) 5);
                    byte fareTypeByte = 0;
                    // Mapping traced: kind 65535 gives byte 1, kind 1 gives 2, kind 2 gives 3, and
                    // any other kind gives 0.
                    if (fareTypeKind == 65535) {
                        fareTypeByte = 1;
                    } else if (fareTypeKind == 1) {
                        fareTypeByte = 2;
                    } else if (fareTypeKind == 2) {
                        fareTypeByte = 3;
                    }
                    deviceInfoCollector.writeByte(fareTypeByte);
                }
                String stringValue = annotation2.g;
                if (stringValue != null) {
                    deviceInfoCollector.writeByte((byte) 6);
                    ((Parcel) deviceInfoCollector.payload).writeString(stringValue);
                }
                if (!t4.o_2.a(spacingUnit, unspecifiedUnit)) {
                    deviceInfoCollector.writeByte((byte) 7);
                    deviceInfoCollector.writeUnit(spacingUnit);
                }
                s4.a_2 floatValue = annotation2.i;
                if (floatValue != null) {
                    float floatAmount = floatValue.a;
                    deviceInfoCollector.writeByte((byte) 8);
                    deviceInfoCollector.writeFloat(floatAmount);
                }
                s4.p_2 pointValue = annotation2.j;
                if (pointValue != null) {
                    deviceInfoCollector.writeByte((byte) 9);
                    deviceInfoCollector.writeFloat(pointValue.a);
                    deviceInfoCollector.writeFloat(pointValue.b);
                }
                if (!s_2.c(backgroundColor, unspecifiedColor)) {
                    deviceInfoCollector.writeByte((byte) 10);
                    long background = annotation2.l;
                    ((Parcel) deviceInfoCollector.payload).writeLong(background);
                }
                l radiusValue = annotation2.m;
                if (radiusValue != null) {
                    deviceInfoCollector.writeByte((byte) 11);
                    int radius = radiusValue.a;
                    ((Parcel) deviceInfoCollector.payload).writeInt(radius);
                }
                m0_2 shadowValue = annotation2.n;
                if (shadowValue != null) {
                    deviceInfoCollector.writeByte((byte) 12);
                    long shadowColor = shadowValue.a;
                    ((Parcel) deviceInfoCollector.payload).writeLong(shadowColor);
                    long shadowOffset = shadowValue.b;
                    // The long packs two floats, high 32 bits first: for (0x3F800000L << 32) |
                    // 0x40000000L this writes 1.0f and then 2.0f, followed by the third float c.
                    deviceInfoCollector.writeFloat(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                    deviceInfoCollector.writeFloat(Float.intBitsToFloat((int) (shadowOffset & 4294967295L)));
                    deviceInfoCollector.writeFloat(shadowValue.c);
                }
                // Base64.DEFAULT wraps the output with line breaks.
                String encodeToString = Base64.encodeToString(((Parcel) deviceInfoCollector.payload).marshall(), Base64.DEFAULT);
                // Text inserted at either edge of the range is not annotated.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only this branch carries the style annotations; the else branch copies the source
            // text without any spans.
            clipText = spannableString;
        } else {
            clipText = source;
        }
        return new c1_2(ClipData.newPlainText("plain text", clipText));
    }
}
