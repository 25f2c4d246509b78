package request;

import android.content.Context;

import java.util.Map;

import sizing.PrecisionMode;
import sizing.ResizeDimension;
import sizing.ResizeMode;

/**
 * What one bitmap decode is asked for: the context whose display density the bitmap gets, the
 * target size and how the image is scaled to it, the size's precision, and the options set for
 * this decode (read through ConfigResolver; a key not set gives its default).
 */
public final class DecodeRequest {
    public final Context context;
    public final ResizeDimension size;
    public final ResizeMode scale;
    public final PrecisionMode precision;
    public final Map<DecodeOptionKeys.Key, Object> options;

    public DecodeRequest(Context context, ResizeDimension size, ResizeMode scale, PrecisionMode precision,
                         Map<DecodeOptionKeys.Key, Object> options) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.options = options;
    }
}
