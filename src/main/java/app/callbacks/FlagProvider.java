package app.callbacks;

import java.util.Locale;

/**
 * A country's flag and name from its two-letter region code ("US"): the flag is the pair of
 * regional indicator symbols that shows as the flag emoji, and the name is in the device's
 * language.
 */
public final class FlagProvider {
    private FlagProvider() {
    }

    /** The flag emoji of region; a code that is not two letters gives an empty string. */
    public static String getFlag(String region) {
        String code = region.toUpperCase(Locale.ROOT);
        if (code.length() != 2 || !Character.isLetter(code.charAt(0)) || !Character.isLetter(code.charAt(1))) {
            return "";
        }
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            flag.appendCodePoint(0x1F1E6 + (code.charAt(i) - 'A'));
        }
        return flag.toString();
    }

    /** The country's name in the device's language, e.g. "United States" for "US". */
    public static String getDisplayName(String region) {
        return new Locale("", region).getDisplayCountry();
    }
}
