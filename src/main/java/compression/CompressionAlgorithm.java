/*
 * Lists the compression algorithms, each with the short code given in its constant.
 */
package compression;

import java.util.Map;

public enum CompressionAlgorithm {
    ZLIB((short) 1),
    BROTLI((short) 2);

    public final short code;
    public static Map registry;

    private CompressionAlgorithm(short code) {
        this.code = code;
    }
}
