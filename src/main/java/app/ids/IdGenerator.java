package app.ids;

/**
 * Text helpers for encoded payloads: hex text to bytes.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /**
     * Two hex digits per byte, either case. Odd-length text or a non-hex digit throws
     * IllegalArgumentException.
     */
    public static byte[] decodeHex(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + length);
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (high < 0 ? i : i + 1));
            }
            bytes[i / 2] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
