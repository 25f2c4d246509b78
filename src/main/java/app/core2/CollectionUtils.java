package app.core2;

import app.holder2.TaggedHolder;
import app.payment6.MessageRegistry;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import proto.MessageReader;
import proto.ProtoMessage;

/**
 * Static helpers the whole app shares: null-safe text and collection checks, mapping and
 * filtering into new lists, joining, lazy fields, hex and message encoding.
 *
 * Every check treats null as empty, and every mapping helper returns a new list (empty for a
 * null source), so callers pass message fields straight in.
 */
public final class CollectionUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    // A placeId names its source before the first ':' ("maps:abc123"); an option tag such as
    // "_live_order_dismiss" follows the id it belongs to.
    private static final char SOURCE_SEPARATOR = ':';
    private static final char TAG_SEPARATOR = '_';

    private static final Pattern IPV4 = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
    private static final Pattern IPV6 = Pattern.compile("^\\[?[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*\\]?$");

    private CollectionUtils() {
    }

    // ---- text ------------------------------------------------------------------------------

    /** True when the text holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return true;
        }
        return false;
    }

    public static boolean isBlank(CharSequence s) {
        return !hasText(s);
    }

    public static boolean isNotBlank(CharSequence s) {
        return hasText(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyText(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isPresent(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isValid(CharSequence s) {
        return hasText(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String emptyToNull(String s) {
        return isEmpty(s) ? null : s;
    }

    public static String blankToNull(String s) {
        return hasText(s) ? s : null;
    }

    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    /** The trimmed text, or null when nothing is left. */
    public static String trimToNull(String s) {
        String t = trim(s);
        return isEmpty(t) ? null : t;
    }

    /** Same as trimToNull: typed input is compared and sent without surrounding whitespace. */
    public static String normalize(String s) {
        return trimToNull(s);
    }

    /** A typed code without any whitespace, or null when it is empty. */
    public static String normalizeCode(String s) {
        if (s == null) return null;
        String code = s.replaceAll("\\s+", "");
        return code.isEmpty() ? null : code;
    }

    public static String toCode(String s) {
        return normalizeCode(s);
    }

    /** The digits of a typed CVV; other characters are dropped. */
    public static String normalizeCvv(String s) {
        if (s == null) return null;
        return s.replaceAll("\\D+", "");
    }

    public static String fromString(String s) {
        return normalizeCvv(s);
    }

    /** A coupon may be activated once its code has any text. */
    public static Boolean isValidCoupon(String code) {
        return hasText(code);
    }

    /** A phone number of digits only, 7 to 15 of them (the longest international number). */
    public static boolean isValidNumber(String digits) {
        return digits != null && digits.matches("\\d{7,15}");
    }

    /** A number of digits only is shown with its leading '+'; other text is only trimmed. */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) return "";
        String t = phone.trim();
        return t.matches("\\d+") ? "+" + t : t;
    }

    public static String formatPhone(String phone) {
        return formatPhoneNumber(phone);
    }

    /** "true" and "false" as analytics store them, in lower case. */
    public static String formatFlag(String flag) {
        return flag == null ? null : flag.toLowerCase(Locale.ROOT);
    }

    /** Text cut to at most max characters; null stays null. */
    public static String truncate(int max, String s) {
        return s == null || s.length() <= max ? s : s.substring(0, max);
    }

    public static String toEnumName(String s) {
        return s == null ? null : s.toUpperCase(Locale.ROOT);
    }

    /** "en_us" becomes "en_US": language in lower case, region in upper case. */
    public static String normalizeLocale(String s) {
        if (s == null) return null;
        String[] parts = s.split("_", -1);
        StringBuilder b = new StringBuilder(parts[0].toLowerCase(Locale.ROOT));
        for (int i = 1; i < parts.length; i++) {
            b.append('_').append(i == 1 ? parts[i].toUpperCase(Locale.ROOT) : parts[i]);
        }
        return b.toString();
    }

    /** The source of a placeId ("maps" for "maps:abc123"), or null when none is named. */
    public static String source(String placeId) {
        if (placeId == null) return null;
        int i = placeId.indexOf(SOURCE_SEPARATOR);
        return i < 0 ? null : placeId.substring(0, i);
    }

    /** The id within its source; a placeId without a source is all id. */
    public static String sourceId(String placeId) {
        if (placeId == null) return null;
        int i = placeId.indexOf(SOURCE_SEPARATOR);
        return i < 0 ? placeId : placeId.substring(i + 1);
    }

    /** The tag after the id of a payment option ("_live_order_dismiss"), or null. */
    public static String extractTag(String option) {
        if (option == null) return null;
        int i = option.indexOf(TAG_SEPARATOR);
        return i < 0 ? null : option.substring(i);
    }

    public static String extractId(String option) {
        if (option == null) return null;
        int i = option.indexOf(TAG_SEPARATOR);
        return i < 0 ? option : option.substring(0, i);
    }

    /** True for an IPv4 or IPv6 literal, which needs no name resolution. */
    public static boolean isPlainAddress(String host) {
        if (host == null || host.isEmpty()) return false;
        java.util.regex.Matcher m = IPV4.matcher(host);
        if (m.matches()) {
            for (int i = 1; i <= 4; i++) {
                if (Integer.parseInt(m.group(i)) > 255) return false;
            }
            return true;
        }
        return IPV6.matcher(host).matches();
    }

    /** Two texts one after the other, such as a push tag and an order id. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Two parts written one after the other, such as a dial code and a national number. */
    public static String join(String a, String b) {
        return nullToEmpty(a) + nullToEmpty(b);
    }

    public static String join(Collection<?> items) {
        return join(items, ", ", null);
    }

    /** The items' texts (through toText, or String.valueOf) between separators; null for none. */
    public static String join(Iterable<?> items, String separator, Function toText) {
        if (items == null) return null;
        StringBuilder b = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first && separator != null) b.append(separator);
            b.append(toText == null ? String.valueOf(item) : String.valueOf(toText.apply(item)));
            first = false;
        }
        return b.toString();
    }

    // ---- collections -----------------------------------------------------------------------

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean isNotEmpty(Map<?, ?> m) {
        return !isEmpty(m);
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }

    public static boolean hasItems(Collection<?> c) {
        return !isEmpty(c);
    }

    public static boolean notEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static Boolean hasEntries(Collection<?> c) {
        return !isEmpty(c);
    }

    public static Boolean hasElements(Collection<?> c) {
        return !isEmpty(c);
    }

    public static ArrayList map(Collection source, Function mapper) {
        ArrayList out = new ArrayList(source == null ? 0 : source.size());
        if (source != null) {
            for (Object item : source) out.add(mapper.apply(item));
        }
        return out;
    }

    public static ArrayList mapAll(Collection source, Function mapper) {
        return map(source, mapper);
    }

    public static ArrayList mapToList(Collection source, Function mapper) {
        return map(source, mapper);
    }

    public static ArrayList mapMessages(Collection messages, Function mapper) {
        return map(messages, mapper);
    }

    public static ArrayList filter(Collection source, Predicate predicate) {
        ArrayList out = new ArrayList();
        if (source != null) {
            for (Object item : source) {
                if (predicate.test(item)) out.add(item);
            }
        }
        return out;
    }

    public static void applyEach(Iterable items, Consumer action) {
        if (items != null) {
            for (Object item : items) action.accept(item);
        }
    }

    public static Object findFirst(Iterable items, Predicate predicate) {
        if (items != null) {
            for (Object item : items) {
                if (predicate.test(item)) return item;
            }
        }
        return null;
    }

    public static <T> T firstOrNull(Collection items) {
        return isEmpty(items) ? null : (T) items.iterator().next();
    }

    public static <T> T getFirst(Collection items) {
        return firstOrNull(items);
    }

    public static <T> T pickFirst(Collection items) {
        return firstOrNull(items);
    }

    public static <T> T lastOrNull(List items) {
        return isEmpty(items) ? null : (T) items.get(items.size() - 1);
    }

    /** The last element; an empty list throws like a missing index. */
    public static <T> T last(List items) {
        if (isEmpty(items)) throw new java.util.NoSuchElementException("List is empty.");
        return (T) items.get(items.size() - 1);
    }

    public static ArrayList concat(Collection a, Collection b) {
        ArrayList out = new ArrayList();
        if (a != null) out.addAll(a);
        if (b != null) out.addAll(b);
        return out;
    }

    public static <T> T copyOf(T value) {
        if (value instanceof List) return (T) new ArrayList((List) value);
        if (value instanceof byte[]) return (T) ((byte[]) value).clone();
        return value;
    }

    public static List sortedWith(Collection items, Comparator comparator) {
        ArrayList out = items == null ? new ArrayList() : new ArrayList(items);
        out.sort(comparator);
        return out;
    }

    /** True when any element of candidates is in items. */
    public static boolean containsAny(Collection items, Collection candidates) {
        if (isEmpty(items) || isEmpty(candidates)) return false;
        for (Object c : candidates) {
            if (items.contains(c)) return true;
        }
        return false;
    }

    public static boolean containsAll(Collection items, Collection required) {
        if (isEmpty(required)) return true;
        return items != null && items.containsAll(required);
    }

    private static boolean same(BiFunction equal, Object a, Object b) {
        Object r = equal.apply(a, b);
        return r instanceof Boolean && (Boolean) r;
    }

    /** Both null, or both present and equal through equal. */
    public static boolean matches(Object a, Object b, BiFunction equal) {
        if (a == null || b == null) return a == b;
        return same(equal, a, b);
    }

    public static boolean optionalsEqual(Optional a, Optional b, BiFunction equal) {
        if (a == null || b == null) return a == b;
        if (!a.isPresent() || !b.isPresent()) return a.isPresent() == b.isPresent();
        return same(equal, a.get(), b.get());
    }

    /** Same size and pairwise equal through equal, in order. */
    public static boolean listsEqual(List a, List b, BiFunction equal) {
        if (a == null || b == null) return a == b;
        if (a.size() != b.size()) return false;
        Iterator ia = a.iterator();
        Iterator ib = b.iterator();
        while (ia.hasNext()) {
            if (!same(equal, ia.next(), ib.next())) return false;
        }
        return true;
    }

    /** Same size and each element of a matched by a distinct element of b, in any order. */
    public static boolean sameElements(Collection a, Collection b, BiFunction equal) {
        if (a == null || b == null) return a == b;
        if (a.size() != b.size()) return false;
        ArrayList rest = new ArrayList(b);
        for (Object x : a) {
            boolean found = false;
            for (Iterator it = rest.iterator(); it.hasNext(); ) {
                if (same(equal, x, it.next())) {
                    it.remove();
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /** The sum of the numbers in the collection (nulls skipped), as a Long. */
    public static Long aggregate(Collection numbers) {
        long sum = 0;
        if (numbers != null) {
            for (Object n : numbers) {
                if (n != null) sum += ((Number) n).longValue();
            }
        }
        return sum;
    }

    public static HashMap hashMapOf(KeyValueEntry... entries) {
        HashMap map = new HashMap();
        if (entries != null) {
            for (KeyValueEntry e : entries) map.put(e.key, e.value);
        }
        return map;
    }

    public static HashMap mapOf(KeyValueEntry[] entries) {
        return hashMapOf(entries);
    }

    public static HashMap toMap(KeyValueEntry... entries) {
        return hashMapOf(entries);
    }

    // ---- lazy values -----------------------------------------------------------------------

    /** value itself, or what the factory makes when it is null (the caller stores it back). */
    public static <T> T orCompute(Object value, Supplier factory) {
        return (T) (value != null ? value : factory.get());
    }

    public static <T> T getOrCreate(Object value, Supplier factory) {
        return orCompute(value, factory);
    }

    public static <T> T initIfNull(Object value, Supplier factory) {
        return orCompute(value, factory);
    }

    public static Object orElseGet(Object value, Supplier factory) {
        return orCompute(value, factory);
    }

    public static <T> T resolve(Object value, Supplier factory) {
        return orCompute(value, factory);
    }

    // ---- time ------------------------------------------------------------------------------

    public static long now() {
        return System.currentTimeMillis();
    }

    /** The device's current offset from UTC, in milliseconds. */
    public static long currentOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    // ---- hex, names and messages -----------------------------------------------------------

    public static String toHexString(byte[] bytes) {
        if (bytes == null) return null;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static String toHex(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String className(Class<?> c) {
        return c == null ? "null" : c.getName();
    }

    public static String typeName(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }

    public static String typeNameOf(Object o) {
        return o == null ? "null" : o.getClass().getSimpleName();
    }

    public static String describe(Object o) {
        return typeName(o);
    }

    /** Class name and identity hash, which tell two equal objects apart. */
    public static String identityName(Object o) {
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    /** The message written field by field, as the connection sends it. */
    public static byte[] serialize(ProtoMessage message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), true, null);
        return out.toByteArray();
    }

    public static byte[] encode(ProtoMessage message) throws IOException {
        return serialize(message);
    }

    public static byte[] toJson(ProtoMessage message) throws IOException {
        return serialize(message);
    }

    /** The message that serialize wrote, read back through the registry of message types. */
    public static Object deserialize(byte[] data, MessageRegistry registry) throws IOException {
        return new MessageReader(new ByteArrayInputStream(data)).read(registry);
    }
}
