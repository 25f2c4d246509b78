/*
 * Table indexed by Bitmap.CompressFormat ordinal: JPEG maps to 1, PNG to 2, and every other format
 * stays 0. Each store is guarded against NoSuchFieldError, so a constant missing at runtime leaves
 * its slot at 0.
 */
package image.crop;

import android.graphics.Bitmap;

// Maps compress format ordinals to switch case numbers.
public abstract class CompressFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] formatMap = new int[Bitmap.CompressFormat.values().length];
        try {
            formatMap[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = formatMap;
    }
}
