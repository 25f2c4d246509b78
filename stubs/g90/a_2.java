package g90;

import android.util.Base64;

/** Stand-in for a shrunk library class (outside code): Base64 helpers; f decodes text, j encodes bytes with the given flags; d is the Poly1305 tag of data under a one-time key (handed on to Tink). */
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
    /** The 16-byte Poly1305 tag of the data under the 32-byte one-time key. */
    public static byte[] d(byte[] key, byte[] data) {
        return com.google.crypto.tink.aead.internal.Poly1305.computeMac(key, data);
    }
}
