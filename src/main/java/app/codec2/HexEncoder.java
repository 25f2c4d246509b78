/*
 * BaseEncoder subclass that stores the request-data scheme it is given and holds one shared
 * sixteen-character table.
 */
package app.codec2;

import app.scheme.HttpRequestDataScheme;

import encoding.BaseEncoder;

public final class HexEncoder extends BaseEncoder {

    public final HttpRequestDataScheme settings;
    public static final char[] HEX_DIGITS;

    static {
        // Letters come first in this table, so index 0 is 'a' and index 6 is '0'.
        HEX_DIGITS = new char[]{'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    }

    public HexEncoder(final HttpRequestDataScheme settings) {
        this.settings = settings;
    }
}
