package encoding;

import java.util.Map;

/**
 * Key exchange groups a TLS client hello scheme may offer as its supported groups, each with its
 * wire code from the TLS named group registry. registry maps the int form of each code to its
 * constant; it is built on first use by the callers that parse a code.
 */
public enum Encoding {
    SECP256R1((short) 23),
    SECP384R1((short) 24),
    SECP521R1((short) 25),
    X25519((short) 29),
    X448((short) 30);

    public final short code;
    public static Map registry;

    private Encoding(short code) {
        this.code = code;
    }
}
