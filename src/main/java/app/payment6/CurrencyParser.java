package app.payment6;

/**
 * Reads a currency from its ISO 4217 code, such as "EUR". A code that names no known currency, or
 * none at all, gives null, as an unknown numeric code does in Currency2.fromCode.
 */
public final class CurrencyParser {
    private CurrencyParser() {
    }

    public static Currency2 parse(String code) {
        if (code == null) {
            return null;
        }
        try {
            return Currency2.valueOf(code.trim().toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
