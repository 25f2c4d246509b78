package app.events3;

import java.util.ArrayList;
import java.util.List;

import app.core.levels.LevelOneKey;
import app.json.JsonArray;
import net.selberex.MissingSchemePointerException;

/**
 * Resolves the pointer lists of a scheme: each entry names a scheme that the resolver holds. A
 * pointer the resolver doesn't know throws MissingSchemePointerException with the scheme's name.
 */
public final class ParserUtils {
    private ParserUtils() {
    }

    /** The schemes the pointers name, in order. */
    public static List parseList(List pointers, LevelOneKey resolver, String schemeName) {
        List result = new ArrayList(pointers.size());
        for (Object pointer : pointers) {
            result.add(resolve(resolver, (String) pointer, schemeName));
        }
        return result;
    }

    /** The names of the SNI lists the pointers name, one list after another; none for no array. */
    public static List<String> parseSniList(JsonArray pointers, LevelOneKey resolver, String schemeName) {
        List<String> result = new ArrayList<>();
        if (pointers != null) {
            for (int i = 0; i < pointers.items.size(); i++) {
                result.addAll((List<String>) resolve(resolver, pointers.getString(i), schemeName));
            }
        }
        return result;
    }

    private static Object resolve(LevelOneKey resolver, String pointer, String schemeName) {
        Object scheme = resolver.getCachedValue(pointer);
        if (scheme == null) {
            throw new MissingSchemePointerException(schemeName, pointer);
        }
        return scheme;
    }
}
