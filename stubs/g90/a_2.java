package g90;

import android.util.Base64;

/** Stand-in for a shrunk library class (outside code): Base64 helpers; f decodes text, j encodes bytes with the given flags. */
public final class a_2 {
    private a_2() {
    }

    /** The bytes of the Base64 text. */
    public static byte[] f(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** The Base64 text of the bytes, with the flags of android.util.Base64 (2: no line breaks). */
    public static String j(int flags, byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }
}
