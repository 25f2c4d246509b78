package resources;

import android.util.Base64;

/**
 * An image held as its encoded bytes, such as an avatar already loaded or an image sent as text.
 * parse decodes Base64 text, with or without a "data:...;base64," prefix, and gives null for no
 * text or text that is not Base64.
 */
public final class TextResource implements icons.IconResource {
    public final byte[] data;

    public TextResource(byte[] data) {
        this.data = data;
    }

    public static TextResource parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        int comma = text.startsWith("data:") ? text.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(comma >= 0 ? text.substring(comma + 1) : text, Base64.DEFAULT);
            return bytes.length == 0 ? null : new TextResource(bytes);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
