package request;

import android.graphics.Bitmap;

/**
 * The options a bitmap decode reads from its request (ConfigResolver.resolve): each key's default
 * is what the platform's bitmap decoder does when not told otherwise, so a request that sets
 * nothing decodes as BitmapFactory would. The decoder casts PREMULTIPLIED and ALLOW_RGB565 to
 * Boolean, so their values are never null.
 */
public final class DecodeOptionKeys {
    /** The colour space to decode into; null leaves it to the image. */
    public static final Key COLOR_SPACE = new Key(null);
    public static final Key PREMULTIPLIED = new Key(Boolean.TRUE);
    public static final Key BITMAP_CONFIG = new Key(Bitmap.Config.ARGB_8888);
    /** Whether an image without alpha may be decoded into the smaller RGB_565 config. */
    public static final Key ALLOW_RGB565 = new Key(Boolean.FALSE);

    private DecodeOptionKeys() {
    }

    /** One option of a decode request: its value when the request sets none. */
    public static final class Key {
        public final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
